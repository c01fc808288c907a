/*
 * Typed binding for the balance request report screen; separate from BalanceRequestBinding, it
 * likewise just forwards the component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_balance_request_report.xml, which binds only its root.
 */
public class BalanceRequestReportBinding extends RootOnlyBinding {

    public BalanceRequestReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
