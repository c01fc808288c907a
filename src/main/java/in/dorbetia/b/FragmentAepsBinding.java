/*
 * Typed binding for the aeps fragment's layout, distinct from AepsReportBinding; the constructor
 * only forwards its arguments to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_aeps.xml, which binds only its root.
 */
public class FragmentAepsBinding extends RootOnlyBinding {

    public FragmentAepsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
