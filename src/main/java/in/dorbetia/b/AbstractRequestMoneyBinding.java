/*
 * Serves as the ViewDataBinding base that RequestMoneyBinding extends. Its constructor forwards
 * the binding component, root view and observable-field count to ViewDataBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRequestMoneyBinding extends ViewDataBinding {

    protected AbstractRequestMoneyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnAccept
        , android.widget.EditText editAmount
        , android.widget.EditText edtMPin
        , android.widget.EditText edtRemark
        , android.widget.TextView txtBalType
        , android.widget.TextView txtReqFrom
        , android.widget.TextView txtReqTo
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
