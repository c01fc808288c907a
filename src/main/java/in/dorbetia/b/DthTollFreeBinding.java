/*
 * Typed binding for the DTH toll-free screen; its constructor relays the binding component and
 * root to RootOnlyBinding and does no other work.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_dth_toll_free.xml, which binds only its root.
 */
public class DthTollFreeBinding extends RootOnlyBinding {

    public DthTollFreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
