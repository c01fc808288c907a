/*
 * Holds final, typed references to a form's views on top of ViewDataBinding: a linear layout, two
 * buttons, nine check boxes, five text inputs and one auto-complete text input. A subclass
 * constructor finds the views and hands them to the protected constructor. That constructor
 * forwards the binding component, root view and observable-field count to ViewDataBinding and
 * stores each view in the field of the same name. Callers then reach the widgets through these
 * public fields, which cannot be reassigned after construction.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckboxFormBinding extends ViewDataBinding {

    /**
     * This is whatever view the subclass passes first; nothing here checks that it is the inflated
     * root.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.CheckBox firstCheckBox;
    public final android.widget.CheckBox secondCheckBox;
    public final android.widget.CheckBox thirdCheckBox;
    public final android.widget.CheckBox fourthCheckBox;
    public final android.widget.CheckBox fifthCheckBox;
    public final android.widget.CheckBox sixthCheckBox;
    public final android.widget.CheckBox seventhCheckBox;
    public final android.widget.CheckBox eighthCheckBox;
    public final android.widget.CheckBox ninthCheckBox;
    public final android.widget.EditText firstEditText;
    public final android.widget.EditText secondEditText;
    public final android.widget.EditText thirdEditText;
    public final android.widget.EditText fourthEditText;
    public final android.widget.EditText fifthEditText;
    /**
     * Kept apart from the EditText fields, so an adapter can be set on it through
     * AutoCompleteTextView without a cast.
     */
    public final android.widget.AutoCompleteTextView suggestionText;

    /**
     * Arguments map to fields by position only. The nine CheckBox and the five EditText arguments
     * each share one type, so swapping two of them in a caller still compiles but wires each field
     * to the other widget.
     */
    protected AbstractCheckboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.CheckBox firstCheckBox
        , android.widget.CheckBox secondCheckBox
        , android.widget.CheckBox thirdCheckBox
        , android.widget.CheckBox fourthCheckBox
        , android.widget.CheckBox fifthCheckBox
        , android.widget.CheckBox sixthCheckBox
        , android.widget.CheckBox seventhCheckBox
        , android.widget.CheckBox eighthCheckBox
        , android.widget.CheckBox ninthCheckBox
        , android.widget.EditText firstEditText
        , android.widget.EditText secondEditText
        , android.widget.EditText thirdEditText
        , android.widget.EditText fourthEditText
        , android.widget.EditText fifthEditText
        , android.widget.AutoCompleteTextView suggestionText
        ) {
        // The underscore-prefixed arguments belong to ViewDataBinding and are not kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.seventhCheckBox = seventhCheckBox;
        this.eighthCheckBox = eighthCheckBox;
        this.ninthCheckBox = ninthCheckBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.suggestionText = suggestionText;
    }

}
