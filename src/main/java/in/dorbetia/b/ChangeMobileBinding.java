/*
 * Binds a layout of three text inputs, a button and a frame layout under a LinearLayout root to
 * typed fields. The public constructor has mapBindings walk the view tree once, using
 * sViewsWithIds to place each found view at a fixed array index. The private constructor casts
 * those slots into the base fields. No variables or observables are bound, so invalidateAll,
 * requestRebind and executeBindings only set and clear a flag.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

public class ChangeMobileBinding extends AbstractChangeMobileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is kept for the root, so ids start at 1. Five ids plus the root give the six slots
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.editOldMobilNo, 2);
        sViewsWithIds.put(R.id.editNewMobilNo, 3);
        sViewsWithIds.put(R.id.editConfirmMobilNo, 4);
        sViewsWithIds.put(R.id.btnChange, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public ChangeMobileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 is the root; a root of any type other than LinearLayout throws ClassCastException
        // here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the inflated root carries for mapBindings; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer already set all ones right after super returned. This call
        // lowers the flag to 0x1 and schedules the first binding pass.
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
