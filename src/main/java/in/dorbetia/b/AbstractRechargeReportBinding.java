/*
 * Gives subclasses a ViewDataBinding base that keeps one typed view field, a RecyclerView.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRechargeReportBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rechargeReportList;

    /**
     * The binding component, root and observable-field count go to ViewDataBinding, and
     * rechargeReportList becomes the class's one view field.
     */
    protected AbstractRechargeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutToolbar
        , androidx.recyclerview.widget.RecyclerView rechargeReportList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swpRshRechargeReport
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeReportList = rechargeReportList;
    }

}
