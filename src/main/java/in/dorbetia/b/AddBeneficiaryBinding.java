/*
 * Typed binding for the activity_add_beneficiary layout, distinct from AddBenefiaryBinding; both
 * arguments go unchanged to RootOnlyBinding's constructor.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_add_beneficiary.xml, which binds only its root.
 */
public class AddBeneficiaryBinding extends RootOnlyBinding {

    public AddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
