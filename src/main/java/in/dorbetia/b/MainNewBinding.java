package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_main_new.xml, which binds only its root.
 */
public class MainNewBinding extends RootOnlyBinding {

    public MainNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
