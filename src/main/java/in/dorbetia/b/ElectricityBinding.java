package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

/**
 * Binds the electricity bill layout: slot 0 is the root FrameLayout and slots 1 to 15 the
 * operator header, the inputs, the bill details and the three buttons.
 */
public class ElectricityBinding extends ElectricityBillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order of the views in the layout and must stay below the count of 16.
        sViewsWithIds.put(R.id.imgOperator, 1);
        sViewsWithIds.put(R.id.txtOperatorName, 2);
        sViewsWithIds.put(R.id.edtConsumerNumber, 3);
        sViewsWithIds.put(R.id.edtMobile, 4);
        sViewsWithIds.put(R.id.lytBillingUnit, 5);
        sViewsWithIds.put(R.id.edtBillingUnit, 6);
        sViewsWithIds.put(R.id.lytProcessingCycle, 7);
        sViewsWithIds.put(R.id.edtProcessingCycle, 8);
        sViewsWithIds.put(R.id.lytBillDetails, 9);
        sViewsWithIds.put(R.id.edtConsumerName, 10);
        sViewsWithIds.put(R.id.txtBillDate, 11);
        sViewsWithIds.put(R.id.edtAmount, 12);
        sViewsWithIds.put(R.id.btnFetchBill, 13);
        sViewsWithIds.put(R.id.btnPay, 14);
        sViewsWithIds.put(R.id.btnClear, 15);
    }
    // views
    private final FrameLayout rootLayout;

    public ElectricityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 is the highest slot, 15, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ElectricityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, the ASCII order of the view ids.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The root at slot 0 is not passed to the parent class, so it is kept here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
