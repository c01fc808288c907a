/*
 * Typed binding for the available-balance dialog's layout; it keeps no views of its own and leaves
 * construction entirely to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/dialog_available_balance.xml, which binds only its root.
 */
public class DialogAvailableBalanceBinding extends RootOnlyBinding {

    public DialogAvailableBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
