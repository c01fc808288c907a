/*
 * Typed binding for the dashboard fragment's layout; it adds no views and passes the component and
 * root straight to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_dashboard.xml, which binds only its root.
 */
public class FragmentDashboardBinding extends RootOnlyBinding {

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
