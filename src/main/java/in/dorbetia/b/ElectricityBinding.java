/*
 * Builds an ElectricityBillBinding from an inflated layout. mapBindings walks the views under root
 * once and returns an array holding each view whose id is listed in sViewsWithIds at that id's
 * slot. The private constructor casts those slots and hands them on. The id table is filled once
 * when the class loads and is shared by all instances.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

/**
 * Binds the electricity bill layout: slot 0 is the root and slots 1 to 15 the
 * operator header, the inputs, the bill details and the three buttons.
 */
public class ElectricityBinding extends ElectricityBillBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by R.id value, with the slot number as the value; a view whose id is left out here is
     * not placed in the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order of the views in the layout and must stay below the count of 16.
        sViewsWithIds.put(R.id.imgOperator, 1);
        // For example, the view with id txtOperatorName lands in bindings[2] and reaches the
        // parent as its last argument, operatorNameText.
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
    /**
     * Java allows work before super only inside a this(...) argument, so the array is built here
     * and the private constructor unpacks it.
     */
    public ElectricityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 is the highest slot, 15, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or construction throws
     * ClassCastException.
     */
    private ElectricityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, the ASCII order of the view ids.
        super(bindingComponent, root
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
    }
}
