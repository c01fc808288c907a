/*
 * Typed binding for the super distributor fragment's layout, separate from
 * FragmentDistributorBinding; construction only delegates to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_super_distributor.xml, which binds only its root.
 */
public class FragmentSuperDistributorBinding extends RootOnlyBinding {

    public FragmentSuperDistributorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
