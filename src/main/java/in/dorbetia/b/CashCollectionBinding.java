/*
 * Typed binding for the cash collection screen; it holds no extra views and hands the component
 * and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_cash_collection.xml, which binds only its root.
 */
public class CashCollectionBinding extends RootOnlyBinding {

    public CashCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
