package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_master_fragment_manager.xml, which binds only its root.
 */
public class MasterFragmentManagerBinding extends RootOnlyBinding {

    public MasterFragmentManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
