/*
 * Typed binding for the distributor admin dashboard fragment's layout; the constructor merely
 * forwards the binding component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_distributor_admin_dashboard.xml, which binds only its root.
 */
public class FragmentDistributorAdminDashboardBinding extends RootOnlyBinding {

    public FragmentDistributorAdminDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
