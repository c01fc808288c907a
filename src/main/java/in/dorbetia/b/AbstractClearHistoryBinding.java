/*
 * Holds final references to a text view, a root linear layout, a RecyclerView and a second linear
 * layout. A subclass fills them from its inflated view tree.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractClearHistoryBinding extends ViewDataBinding {

    public final android.widget.TextView clearHistoryText;
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.LinearLayout noDataLayout;

    /**
     * The root layout arrives as a parameter here, so the subclass reads it back through this
     * class's field rather than keeping its own.
     */
    protected AbstractClearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clearHistoryText
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.LinearLayout noDataLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistoryText = clearHistoryText;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.noDataLayout = noDataLayout;
    }
}
