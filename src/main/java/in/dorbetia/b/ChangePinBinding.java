/*
 * Typed binding for the change PIN screen; a thin subclass whose constructor forwards the
 * component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_change_pin.xml, which binds only its root.
 */
public class ChangePinBinding extends RootOnlyBinding {

    public ChangePinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
