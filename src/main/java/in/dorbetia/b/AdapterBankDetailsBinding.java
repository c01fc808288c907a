/*
 * Gives each bank-details adapter row its own binding type, built by passing the component and
 * root straight to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/adapter_bank_details.xml, which binds only its root.
 */
public class AdapterBankDetailsBinding extends RootOnlyBinding {

    public AdapterBankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
