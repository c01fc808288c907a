/*
 * Typed binding for the balance transfer screen, distinct from DialogBalanceTransferBinding; the
 * constructor only calls RootOnlyBinding with its arguments.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_balance_transfer.xml, which binds only its root.
 */
public class BalanceTransferBinding extends RootOnlyBinding {

    public BalanceTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
