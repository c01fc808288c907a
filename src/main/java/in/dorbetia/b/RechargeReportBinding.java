/*
 * Binds a layout with a toolbar view, a SwipeRefreshLayout and a RecyclerView under a LinearLayout
 * root to AbstractRechargeReportBinding. mapBindings fills a four-slot array, with the root at 0
 * and the three ids at 1 to 3. The private constructor passes the slots on and keeps the root. No
 * variables or observables are bound, so the rebind cycle only sets and clears dirtyFlags.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

public class RechargeReportBinding extends AbstractRechargeReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.swpRshRechargeReport, 2);
        // Index 3 is the slot cast to RecyclerView below, so this id must name a RecyclerView in
        // the inflated layout.
        sViewsWithIds.put(R.id.listViewRechargeReport, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public RechargeReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RechargeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the sorted id names: the toolbar at index 1 as a plain View, then the
        // list at 3, then the refresh layout at 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial dirtyFlags into 0x1 and schedules the first pass, which does
        // no view work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change asks for a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
