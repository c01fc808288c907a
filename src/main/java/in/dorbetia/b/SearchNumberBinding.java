/*
 * Names the binding class of activity_search_number.xml; it adds no view fields, so
 * RootOnlyBinding does all the setup.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_search_number.xml, which binds only its root.
 */
public class SearchNumberBinding extends RootOnlyBinding {

    public SearchNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
