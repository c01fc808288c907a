/*
 * Names the binding class of activity_sign_up.xml; with no view fields, all setup comes from
 * RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_sign_up.xml, which binds only its root.
 */
public class SignUpBinding extends RootOnlyBinding {

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
