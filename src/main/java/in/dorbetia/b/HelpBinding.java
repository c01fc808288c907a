/*
 * Gives activity_help.xml a binding class with no view fields, so all of its setup comes from
 * RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_help.xml, which binds only its root.
 */
public class HelpBinding extends RootOnlyBinding {

    public HelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
