/*
 * Names the binding class of activity_reports_on_fab.xml; with no view fields, its constructor
 * only hands on to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_reports_on_fab.xml, which binds only its root.
 */
public class ReportsOnFabBinding extends RootOnlyBinding {

    public ReportsOnFabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
