package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractChangeMobileBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed through unchanged. The subclass passes 0 because it observes no
     * fields.
     */
    protected AbstractChangeMobileBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnChange
        , android.widget.EditText editConfirmMobilNo
        , android.widget.EditText editNewMobilNo
        , android.widget.EditText editOldMobilNo
        , android.widget.FrameLayout layout
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
