/*
 * Names the binding class of activity_purchase_report.xml; it holds no view fields and leaves all
 * setup to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_purchase_report.xml, which binds only its root.
 */
public class PurchaseReportBinding extends RootOnlyBinding {

    public PurchaseReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
