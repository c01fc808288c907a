/*
 * Typed binding for the fcm dialog activity's layout; construction is one call passing the
 * component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_fcm_dialog.xml, which binds only its root.
 */
public class FcmDialogBinding extends RootOnlyBinding {

    public FcmDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
