/*
 * Typed binding for the balance report screen; the constructor passes its binding component and
 * root view directly to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_balance_report.xml, which binds only its root.
 */
public class BalanceReportBinding extends RootOnlyBinding {

    public BalanceReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
