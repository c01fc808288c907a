/*
 * Binds a layout of three text views, three text inputs and a button under a LinearLayout root.
 * mapBindings fills an eight-slot array, with the root at 0 and seven ids at 1 to 7. The private
 * constructor casts the slots into AbstractRequestMoneyBinding's constructor and keeps the root.
 * No variables or observables are bound, so invalidateAll, requestRebind and executeBindings only
 * set and clear dirtyFlags.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

public class RequestMoneyBinding extends AbstractRequestMoneyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtReqFrom, 1);
        sViewsWithIds.put(R.id.txtReqTo, 2);
        sViewsWithIds.put(R.id.txtBalType, 3);
        sViewsWithIds.put(R.id.edtRemark, 4);
        sViewsWithIds.put(R.id.edtAmount, 5);
        sViewsWithIds.put(R.id.edtMPin, 6);
        sViewsWithIds.put(R.id.btnAccept, 7);
    }
    // views
    private final LinearLayout rootLayout;

    public RequestMoneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RequestMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the sorted id names, not indexes: btnAccept (7), edtAmount (5), edtMPin
        // (6), edtRemark (4), then txtBalType (3), txtReqFrom (1) and txtReqTo (2). Each cast
        // throws ClassCastException if the view for that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left dirtyFlags at all ones; this sets it to 0x1 and schedules a
        // pass that only clears it.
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
