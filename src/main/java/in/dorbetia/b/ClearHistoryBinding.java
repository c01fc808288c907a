/*
 * Binds a layout of a text view, a RecyclerView and a linear layout under a LinearLayout root to
 * the fields of AbstractClearHistoryBinding. mapBindings fills a four-slot array, with the root at
 * 0 and the three ids from sViewsWithIds at 1 to 3. The private constructor casts each slot into
 * the base constructor. No variables or observables are bound, so the rebind cycle only sets and
 * clears dirtyFlags.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

public class ClearHistoryBinding extends AbstractClearHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast to TextView, so this id must name a TextView or a subclass such as
        // Button.
        sViewsWithIds.put(R.id.btnClearHistory, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.lytNoDataFound, 3);
    }

    public ClearHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClearHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to the base class's rootLayout, since this class has no root
        // field of its own.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // this.rootLayout is the inherited field the super call just set, so it is ready before
        // setTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            this.dirtyFlags = 0;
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
