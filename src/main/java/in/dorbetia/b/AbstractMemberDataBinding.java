/*
 * Abstract data binding base that takes the layout's views in its constructor but stores none of
 * them. Only the binding component, the root view and the local field count reach ViewDataBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMemberDataBinding extends ViewDataBinding {

    /**
     * Parameters follow the ASCII order of the view ids, the order MemberDataBinding passes them.
     * No caller reads a view through this class, so none is kept in a field.
     */
    protected AbstractMemberDataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnShow
        , android.widget.AutoCompleteTextView editMemberId
        , android.widget.ImageView imgDataNotFound
        , android.widget.LinearLayout layoutMemberID
        , android.widget.LinearLayout layoutShortData
        , android.widget.TextView lblAmt
        , android.widget.TextView lblAmtCrDr
        , android.widget.TextView lblClosingBal
        , android.widget.TextView lblConsumerNo
        , android.widget.TextView lblDate
        , android.widget.ImageView lblImgArrow
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView txtFromDate
        , android.widget.TextView txtToDate
        ) {
        // localFieldCount is passed unchanged; ViewDataBinding uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
    }
}
