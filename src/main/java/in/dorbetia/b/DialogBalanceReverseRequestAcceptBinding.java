/*
 * Typed binding for the balance-reverse-request-accept dialog's layout; the constructor simply
 * passes its binding component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/dialog_balance_reverse_request_accept.xml, which binds only its root.
 */
public class DialogBalanceReverseRequestAcceptBinding extends RootOnlyBinding {

    public DialogBalanceReverseRequestAcceptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
