/*
 * Names the binding class of activity_reverse.xml; it holds no view fields and leaves all setup to
 * RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_reverse.xml, which binds only its root.
 */
public class ReverseBinding extends RootOnlyBinding {

    public ReverseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
