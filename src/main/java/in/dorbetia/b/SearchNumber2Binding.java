/*
 * Names the binding class of activity_search_number2.xml; it holds no view fields and leaves all
 * setup to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_search_number2.xml, which binds only its root.
 */
public class SearchNumber2Binding extends RootOnlyBinding {

    public SearchNumber2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
