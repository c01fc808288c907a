/*
 * Typed binding for the aeps report screen; it has no fields of its own, so construction is a
 * single call to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_aeps_report.xml, which binds only its root.
 */
public class AepsReportBinding extends RootOnlyBinding {

    public AepsReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
