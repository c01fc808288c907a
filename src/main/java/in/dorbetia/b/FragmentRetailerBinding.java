/*
 * Typed binding for the retailer fragment's layout; its constructor relays the component and root
 * to RootOnlyBinding and nothing more.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_retailer.xml, which binds only its root.
 */
public class FragmentRetailerBinding extends RootOnlyBinding {

    public FragmentRetailerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
