/*
 * Gives the activation layout its own binding type; the constructor just forwards the component
 * and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_activation.xml, which binds only its root.
 */
public class ActivationBinding extends RootOnlyBinding {

    public ActivationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
