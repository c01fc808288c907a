/*
 * Typed binding for the balance-transfer dialog's layout, separate from BalanceTransferBinding;
 * both arguments pass unchanged to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/dialog_balance_transfer.xml, which binds only its root.
 */
public class DialogBalanceTransferBinding extends RootOnlyBinding {

    public DialogBalanceTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
