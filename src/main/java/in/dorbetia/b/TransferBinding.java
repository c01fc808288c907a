/*
 * Names the binding class of activity_transfer.xml; with no view fields, all setup comes from
 * RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_transfer.xml, which binds only its root.
 */
public class TransferBinding extends RootOnlyBinding {

    public TransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
