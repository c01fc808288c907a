/*
 * Names the binding class of activity_recharge_report_receipt.xml; it has no view fields, and
 * RootOnlyBinding performs all of its setup.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_recharge_report_receipt.xml, which binds only its root.
 */
public class RechargeReportReceiptBinding extends RootOnlyBinding {

    public RechargeReportReceiptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
