/*
 * Typed binding for the admr add-beneficiary screen; its constructor adds no state and relays the
 * component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_admr_add_beneficiary.xml, which binds only its root.
 */
public class AdmrAddBeneficiaryBinding extends RootOnlyBinding {

    public AdmrAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
