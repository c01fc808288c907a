/*
 * Typed binding for the distributor fragment's layout; construction hands both arguments unchanged
 * to RootOnlyBinding and adds nothing else.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_distributor.xml, which binds only its root.
 */
public class FragmentDistributorBinding extends RootOnlyBinding {

    public FragmentDistributorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
