/*
 * Names the binding class of activity_search_number_amoney_transfer.xml; it has no view fields, so
 * its constructor simply passes on to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_search_number_amoney_transfer.xml, which binds only its root.
 */
public class SearchNumberAmoneyTransferBinding extends RootOnlyBinding {

    public SearchNumberAmoneyTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
