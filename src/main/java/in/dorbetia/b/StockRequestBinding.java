/*
 * Names the binding class of activity_stock_request.xml; it holds no view fields and leaves all
 * setup to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_stock_request.xml, which binds only its root.
 */
public class StockRequestBinding extends RootOnlyBinding {

    public StockRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
