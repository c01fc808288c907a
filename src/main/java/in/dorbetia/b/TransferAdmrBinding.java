/*
 * Names the binding class of activity_transfer_admr.xml; it has no view fields, so RootOnlyBinding
 * does all the setup.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_transfer_admr.xml, which binds only its root.
 */
public class TransferAdmrBinding extends RootOnlyBinding {

    public TransferAdmrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
