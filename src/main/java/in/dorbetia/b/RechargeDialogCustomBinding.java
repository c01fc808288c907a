/*
 * Names the binding class of recharge_dialog_custom.xml; it has no view fields, so its constructor
 * simply defers to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/recharge_dialog_custom.xml, which binds only its root.
 */
public class RechargeDialogCustomBinding extends RootOnlyBinding {

    public RechargeDialogCustomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
