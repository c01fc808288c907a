/*
 * Names the binding class of activity_money_tx_report.xml; it adds no view fields, so
 * RootOnlyBinding does all the setup.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_money_tx_report.xml, which binds only its root.
 */
public class MoneyTxReportBinding extends RootOnlyBinding {

    public MoneyTxReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
