/*
 * Names the binding class of activity_sales_summary_report.xml; it adds no view fields, so its
 * constructor only defers to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_sales_summary_report.xml, which binds only its root.
 */
public class SalesSummaryReportBinding extends RootOnlyBinding {

    public SalesSummaryReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
