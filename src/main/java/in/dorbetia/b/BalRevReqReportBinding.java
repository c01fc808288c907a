/*
 * Typed binding for the bal-rev-req report screen, carrying no views beyond the root that
 * RootOnlyBinding receives from the constructor.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_bal_rev_req_report.xml, which binds only its root.
 */
public class BalRevReqReportBinding extends RootOnlyBinding {

    public BalRevReqReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
