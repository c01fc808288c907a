/*
 * Binds a fourteen-view layout under a LinearLayout root to AbstractMemberDataBinding's fields.
 * The views are a button, an auto-complete input, two images, two linear layouts, seven text views
 * and a RecyclerView. mapBindings walks the tree once and returns a fifteen-slot array, with the
 * root at 0 and each id at the index sViewsWithIds gives it. The private constructor casts the
 * slots into the base constructor and keeps the root itself. No variables or observables are
 * bound, so the rebind cycle only sets and clears dirtyFlags.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

public class MemberDataBinding extends AbstractMemberDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run 1 to 14 in the order listed. Index 0 is the root, which is why 15 slots are
        // requested below.
        sViewsWithIds.put(R.id.layoutMemberID, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.txtFromDate, 3);
        sViewsWithIds.put(R.id.txtToDate, 4);
        sViewsWithIds.put(R.id.btnShow, 5);
        sViewsWithIds.put(R.id.layoutShortData, 6);
        sViewsWithIds.put(R.id.lblDate, 7);
        sViewsWithIds.put(R.id.lblConsumerNo, 8);
        sViewsWithIds.put(R.id.lblAmt, 9);
        sViewsWithIds.put(R.id.lblClosingBal, 10);
        sViewsWithIds.put(R.id.lblAmtCrDr, 11);
        sViewsWithIds.put(R.id.lblImgArrow, 12);
        sViewsWithIds.put(R.id.imgDataNotFound, 13);
        sViewsWithIds.put(R.id.listView, 14);
    }
    // views
    private final LinearLayout rootLayout;

    public MemberDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MemberDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments appear in the alphabetical order of the id names, not in index order. For
        // example, editMemberId at index 2 comes second and is cast to AutoCompleteTextView, and
        // txtToDate at index 4 comes last. Any slot whose view has a different type throws
        // ClassCastException, and a null slot casts to null without error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root slot is cast to LinearLayout and kept in this class, not in the base.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because the all-ones initializer ran before this body, this call leaves dirtyFlags at
        // 0x1 and schedules the first pass.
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

    /**
     * Only clears the flag, since no view property depends on a variable. After it runs,
     * hasPendingBindings turns from true to false.
     */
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
