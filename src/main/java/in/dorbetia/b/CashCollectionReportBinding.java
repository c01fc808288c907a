/*
 * Typed binding for the cash collection report screen; the constructor's only work is passing both
 * arguments up to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_cash_collection_report.xml, which binds only its root.
 */
public class CashCollectionReportBinding extends RootOnlyBinding {

    public CashCollectionReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
