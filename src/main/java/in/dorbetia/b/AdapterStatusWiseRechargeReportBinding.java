/*
 * Typed binding for a status-wise recharge report row, created by forwarding the binding component
 * and inflated root to RootOnlyBinding unchanged.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/adapter_status_wise_recharge_report.xml, which binds only its root.
 */
public class AdapterStatusWiseRechargeReportBinding extends RootOnlyBinding {

    public AdapterStatusWiseRechargeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
