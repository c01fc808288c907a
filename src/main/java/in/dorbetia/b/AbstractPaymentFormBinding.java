/*
 * Holds final, typed references to a form's views on top of ViewDataBinding. These are five
 * buttons, three text inputs, two images, two linear layouts, a RecyclerView, a Spinner, a
 * SwipeRefreshLayout and three text views. A subclass constructor finds the views and passes them
 * to the protected constructor. That constructor hands the binding component, root and
 * observable-field count to ViewDataBinding and keeps each view in the same-named field. The
 * fields are final, so they stay fixed for the binding's life.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentFormBinding extends ViewDataBinding {

    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.Button thirdButton;
    public final android.widget.Button fourthButton;
    public final android.widget.Button fifthButton;
    public final android.widget.EditText firstEditText;
    public final android.widget.EditText secondEditText;
    public final android.widget.EditText thirdEditText;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout firstLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.ImageView secondImageView;
    public final android.widget.Spinner spinner;
    /**
     * Typed from the androidx swiperefreshlayout library, so that library must stay on the build
     * path for this class to compile.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView secondTextView;
    public final android.widget.TextView thirdTextView;

    /**
     * Arguments of one type, such as the five Buttons or three EditTexts, are told apart only by
     * position. A caller that swaps two still compiles but binds each field to the other view.
     */
    protected AbstractPaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.Button thirdButton
        , android.widget.Button fourthButton
        , android.widget.Button fifthButton
        , android.widget.EditText firstEditText
        , android.widget.EditText secondEditText
        , android.widget.EditText thirdEditText
        , android.widget.ImageView imageView
        , android.widget.LinearLayout firstLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout secondLayout
        , android.widget.ImageView secondImageView
        , android.widget.Spinner spinner
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        ) {
        // Only these three leading arguments reach ViewDataBinding; the view arguments are stored
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.recyclerView = recyclerView;
        this.secondLayout = secondLayout;
        this.secondImageView = secondImageView;
        this.spinner = spinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
