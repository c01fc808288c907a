/*
 * Typed binding for the change password screen, created by relaying the binding component and root
 * view to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_change_password.xml, which binds only its root.
 */
public class ChangePasswordBinding extends RootOnlyBinding {

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
