/*
 * Names the binding class of activity_report_receipt.xml; it adds no view fields, so
 * RootOnlyBinding does all the setup.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_report_receipt.xml, which binds only its root.
 */
public class ReportReceiptBinding extends RootOnlyBinding {

    public ReportReceiptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
