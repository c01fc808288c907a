/*
 * Maps the inflated operator screen's root and two views with ids into typed fields. mapBindings
 * fills the slots first, then the private constructor runs RootOnlyBinding's setup and casts slots
 * 1 and 2.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

/**
 * Binds res/layout/activity_master_fragment_manager.xml: the chosen operator's name and the
 * container of the recharge screen. The root LinearLayout is slot 0.
 */
public class MasterFragmentManagerBinding extends RootOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id txtOperator fills the field operatorNameText, so the two names do not match.
        sViewsWithIds.put(R.id.txtOperator, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    // views
    public final android.widget.TextView operatorNameText;
    public final android.widget.FrameLayout fragmentContainer;

    public MasterFragmentManagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: two ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MasterFragmentManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.operatorNameText = (android.widget.TextView) bindings[1];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[2];
    }
}
