/*
 * Names the binding class of activity_user_profile.xml; with no view fields, its constructor only
 * hands on to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_user_profile.xml, which binds only its root.
 */
public class UserProfileBinding extends RootOnlyBinding {

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
