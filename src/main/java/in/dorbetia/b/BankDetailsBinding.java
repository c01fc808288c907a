/*
 * Typed binding for the bank details screen, distinct from AdapterBankDetailsBinding for the
 * adapter row; construction simply delegates to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_bank_details.xml, which binds only its root.
 */
public class BankDetailsBinding extends RootOnlyBinding {

    public BankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
