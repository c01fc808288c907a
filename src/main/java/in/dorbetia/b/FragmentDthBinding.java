/*
 * Typed binding for the DTH fragment's layout; its constructor only passes the component and root
 * along to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_dth.xml, which binds only its root.
 */
public class FragmentDthBinding extends RootOnlyBinding {

    public FragmentDthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
