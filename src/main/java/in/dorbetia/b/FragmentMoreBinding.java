/*
 * Typed binding for the more fragment's layout; the constructor passes its binding component and
 * root view to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_more.xml, which binds only its root.
 */
public class FragmentMoreBinding extends RootOnlyBinding {

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
