/*
 * Stores the electricity bill screen's fifteen views as fields on top of RootOnlyBinding, which
 * keeps the binding component and root. The class is abstract and its constructor protected, so
 * the views arrive only through a subclass such as ElectricityBinding, which looks them up by id
 * and passes them in. Nothing here reads or changes the views after construction.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The electricity bill screen's views as public final fields, each set once in the constructor.
 * Parameters follow the ASCII order of the view ids; ElectricityBinding passes them in that order.
 */
public abstract class ElectricityBillBinding extends RootOnlyBinding {

    public final android.widget.ImageView operatorIcon;
    public final android.widget.TextView operatorNameText;
    public final android.widget.TextView billDateText;
    public final android.widget.EditText consumerNumberInput;
    public final android.widget.EditText mobileInput;
    public final android.widget.EditText consumerNameInput;
    public final android.widget.EditText billingUnitInput;
    public final android.widget.EditText processingCycleInput;
    public final android.widget.EditText amountInput;
    /**
     * Holds the consumer name, bill date and amount, shown once a bill has been fetched.
     */
    public final android.widget.LinearLayout billDetailsLayout;
    /**
     * billingUnitLayout and processingCycleLayout are fields separate from billingUnitInput and
     * processingCycleInput. In ElectricityBinding, each layout's slot (5 and 7) comes right before
     * its input's slot (6 and 8).
     */
    public final android.widget.LinearLayout billingUnitLayout;
    public final android.widget.LinearLayout processingCycleLayout;
    public final android.widget.Button fetchButton;
    public final android.widget.Button payButton;
    public final android.widget.Button clearButton;

    /**
     * Parameters of the same type can be swapped without a compile error, so their order is the
     * only check. For example, edtConsumerName sorts before edtConsumerNumber ('a' before 'u'), so
     * consumerNameInput is the sixth parameter after root and consumerNumberInput the seventh.
     */
    protected ElectricityBillBinding(DataBindingComponent bindingComponent, View root
        , android.widget.Button clearButton
        , android.widget.Button fetchButton
        , android.widget.Button payButton
        , android.widget.EditText amountInput
        , android.widget.EditText billingUnitInput
        , android.widget.EditText consumerNameInput
        , android.widget.EditText consumerNumberInput
        , android.widget.EditText mobileInput
        , android.widget.EditText processingCycleInput
        , android.widget.ImageView operatorIcon
        , android.widget.LinearLayout billDetailsLayout
        , android.widget.LinearLayout billingUnitLayout
        , android.widget.LinearLayout processingCycleLayout
        , android.widget.TextView billDateText
        , android.widget.TextView operatorNameText
        ) {
        super(bindingComponent, root);
        // Assignment goes by name, so the field order above can differ from the parameter order
        // without effect.
        this.operatorIcon = operatorIcon;
        this.operatorNameText = operatorNameText;
        this.billDateText = billDateText;
        this.consumerNumberInput = consumerNumberInput;
        this.mobileInput = mobileInput;
        this.consumerNameInput = consumerNameInput;
        this.billingUnitInput = billingUnitInput;
        this.processingCycleInput = processingCycleInput;
        this.amountInput = amountInput;
        this.billDetailsLayout = billDetailsLayout;
        this.billingUnitLayout = billingUnitLayout;
        this.processingCycleLayout = processingCycleLayout;
        this.fetchButton = fetchButton;
        this.payButton = payButton;
        this.clearButton = clearButton;
    }
}
