/*
 * Names the binding class of new_recharge_screen.xml; with no view fields, its constructor only
 * hands on to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/new_recharge_screen.xml, which binds only its root.
 */
public class NewRechargeScreenBinding extends RootOnlyBinding {

    public NewRechargeScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
