/*
 * Typed binding for the prepaid fragment's layout; it has no fields of its own, and both arguments
 * go straight to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_prepaid.xml, which binds only its root.
 */
public class FragmentPrepaidBinding extends RootOnlyBinding {

    public FragmentPrepaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
