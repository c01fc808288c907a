/*
 * Names the binding class of activity_reverse_request.xml; it has no view fields, so
 * RootOnlyBinding does all the setup.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_reverse_request.xml, which binds only its root.
 */
public class ReverseRequestBinding extends RootOnlyBinding {

    public ReverseRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
