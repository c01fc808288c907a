/*
 * Maps the inflated dashboard layout's root and six views with ids into typed fields. mapBindings
 * fills a seven-slot array from sViewsWithIds. The private constructor then runs the shared
 * RootOnlyBinding setup and casts slots 1 to 6 to their fields.
 */
package in.dorbetia.b;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.R;

/**
 * Binds res/layout/activity_main_new.xml, the dashboard: the location text, the four service
 * buttons and the container of the operator list. The root LinearLayout is slot 0.
 */
public class MainNewBinding extends RootOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Field names differ from the ids: txtLocation fills locationText and btnPrepaid fills
        // prepaidButton, so search by id when tracing a view.
        sViewsWithIds.put(R.id.txtLocation, 1);
        sViewsWithIds.put(R.id.btnPrepaid, 2);
        sViewsWithIds.put(R.id.btnPostpaid, 3);
        sViewsWithIds.put(R.id.btnDth, 4);
        sViewsWithIds.put(R.id.btnElectricity, 5);
        sViewsWithIds.put(R.id.operatorContainer, 6);
    }
    // views
    public final android.widget.TextView locationText;
    public final android.widget.Button prepaidButton;
    public final android.widget.Button postpaidButton;
    public final android.widget.Button dthButton;
    public final android.widget.Button electricityButton;
    public final android.widget.FrameLayout operatorContainer;

    public MainNewBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.locationText = (android.widget.TextView) bindings[1];
        this.prepaidButton = (android.widget.Button) bindings[2];
        this.postpaidButton = (android.widget.Button) bindings[3];
        this.dthButton = (android.widget.Button) bindings[4];
        this.electricityButton = (android.widget.Button) bindings[5];
        this.operatorContainer = (android.widget.FrameLayout) bindings[6];
    }
}
