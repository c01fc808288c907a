/*
 * Typed binding for the home fragment's layout, holding no extra views; the constructor leaves all
 * of its work to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_home.xml, which binds only its root.
 */
public class FragmentHomeBinding extends RootOnlyBinding {

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
