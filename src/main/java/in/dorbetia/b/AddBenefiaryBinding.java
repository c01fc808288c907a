/*
 * Typed binding for the activity_add_benefiary layout, separate from AddBeneficiaryBinding; the
 * constructor only forwards both arguments to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_add_benefiary.xml, which binds only its root.
 */
public class AddBenefiaryBinding extends RootOnlyBinding {

    public AddBenefiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
