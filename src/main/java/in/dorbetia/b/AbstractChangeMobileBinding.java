/*
 * Holds final, typed references to three text inputs, a button and a frame layout on top of
 * ViewDataBinding. A subclass constructor finds the views and passes them in, and each field is
 * set once.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractChangeMobileBinding extends ViewDataBinding {

    public final android.widget.Button btnChange;
    public final android.widget.EditText editConfirmMobilNo;
    public final android.widget.EditText editNewMobilNo;
    public final android.widget.EditText editOldMobilNo;
    public final android.widget.FrameLayout layout;

    /**
     * The first three arguments go to ViewDataBinding. The five views are stored as given, so a
     * null view argument leaves a null field.
     */
    protected AbstractChangeMobileBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnChange
        , android.widget.EditText editConfirmMobilNo
        , android.widget.EditText editNewMobilNo
        , android.widget.EditText editOldMobilNo
        , android.widget.FrameLayout layout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnChange = btnChange;
        this.editConfirmMobilNo = editConfirmMobilNo;
        this.editNewMobilNo = editNewMobilNo;
        this.editOldMobilNo = editOldMobilNo;
        this.layout = layout;
    }
}
