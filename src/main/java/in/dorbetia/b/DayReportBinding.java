/*
 * Typed binding for the day report screen, with no fields; construction passes the component and
 * root straight to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_day_report.xml, which binds only its root.
 */
public class DayReportBinding extends RootOnlyBinding {

    public DayReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
