/*
 * Typed binding for the auto-complaint dialog's layout; the constructor forwards the component and
 * root to RootOnlyBinding and stores nothing else.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/dialog_auto_complaint.xml, which binds only its root.
 */
public class DialogAutoComplaintBinding extends RootOnlyBinding {

    public DialogAutoComplaintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
