/*
 * Typed binding for the balance request screen, adding nothing to RootOnlyBinding except a
 * distinct class for this layout.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_balance_request.xml, which binds only its root.
 */
public class BalanceRequestBinding extends RootOnlyBinding {

    public BalanceRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
