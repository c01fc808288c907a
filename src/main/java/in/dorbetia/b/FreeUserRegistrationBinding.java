/*
 * Typed binding for the free user registration screen; the constructor only forwards the component
 * and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_free_user_ragistration.xml, which binds only its root.
 */
public class FreeUserRegistrationBinding extends RootOnlyBinding {

    public FreeUserRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
