/*
 * Inflates each listed layout through DataBindingUtil and checks three things: the expected
 * binding class comes back, it is bound to its root, and each view field holds the very view found
 * by id in that root. bind() runs the common checks and returns the typed binding. The test then
 * compares the fields one by one with assertSame, so a field wired to a different view of the same
 * type fails.
 */
package in.dorbetia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dorbetia.b.AbstractRechargeOperatorsBinding;
import in.dorbetia.b.ChangeMobileBinding;
import in.dorbetia.b.ClearHistoryBinding;
import in.dorbetia.b.ElectricityBinding;
import in.dorbetia.b.MemberDataBinding;
import in.dorbetia.b.RechargeOperatorsBinding;
import in.dorbetia.b.RechargeReportBinding;
import in.dorbetia.b.RequestMoneyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each layout goes through DataBindingUtil, the app-level mapper and in.dorbetia's mapper to its
 * binding class, whose views must be the layout's views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    /**
     * The class passed must be the exact runtime class; a subclass or a parent class fails
     * assertSame.
     */
    private <T extends ViewDataBinding> T bind(int layoutId, Class<T> bindingClass) {
        // Inflated with no parent and not attached, so the binding's root is the layout's own root
        // view.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), layoutId, null, false);
        assertSame(bindingClass, binding.getClass());
        View root = binding.getRoot();
        // The binding read the layout tag, cleared it and tied itself to the root.
        assertNull(root.getTag());
        // getBinding on the root returns this same binding, so code that has only the root view
        // can find it.
        assertSame(binding, DataBindingUtil.getBinding(root));
        // The cast cannot fail once the class check has passed.
        return bindingClass.cast(binding);
    }

    @Test
    public void eachLayoutInflatesToItsBindingWithItsViews() {
        // Fifteen view fields, each of which must be the view with the matching id.
        ElectricityBinding electricity = bind(R.layout.activity_electricity, ElectricityBinding.class);
        View root = electricity.getRoot();
        assertSame(root.findViewById(R.id.imgOperator), electricity.operatorIcon);
        assertSame(root.findViewById(R.id.txtOperatorName), electricity.operatorNameText);
        assertSame(root.findViewById(R.id.txtBillDate), electricity.billDateText);
        assertSame(root.findViewById(R.id.edtConsumerNumber), electricity.consumerNumberInput);
        assertSame(root.findViewById(R.id.edtMobile), electricity.mobileInput);
        assertSame(root.findViewById(R.id.edtConsumerName), electricity.consumerNameInput);
        assertSame(root.findViewById(R.id.edtBillingUnit), electricity.billingUnitInput);
        assertSame(root.findViewById(R.id.edtProcessingCycle), electricity.processingCycleInput);
        assertSame(root.findViewById(R.id.edtAmount), electricity.amountInput);
        assertSame(root.findViewById(R.id.lytBillDetails), electricity.billDetailsLayout);
        assertSame(root.findViewById(R.id.lytBillingUnit), electricity.billingUnitLayout);
        assertSame(root.findViewById(R.id.lytProcessingCycle), electricity.processingCycleLayout);
        assertSame(root.findViewById(R.id.btnFetchBill), electricity.fetchButton);
        assertSame(root.findViewById(R.id.btnPay), electricity.payButton);
        assertSame(root.findViewById(R.id.btnClear), electricity.clearButton);

        // Declared as AbstractRechargeOperatorsBinding, while the runtime class must be
        // RechargeOperatorsBinding, a subtype of it.
        AbstractRechargeOperatorsBinding operators =
                bind(R.layout.fragment_operator_select, RechargeOperatorsBinding.class);
        root = operators.getRoot();
        assertSame(root.findViewById(R.id.layoutPrepaidOperators), operators.prepaidLayout);
        assertSame(root.findViewById(R.id.layoutPostpaidOperators), operators.postpaidLayout);
        assertSame(root.findViewById(R.id.layoutDTHOperators), operators.dthLayout);
        assertSame(root.findViewById(R.id.layoutElectricityOperators), operators.electricityLayout);
        assertSame(root.findViewById(R.id.layoutAirtelPrepaid), operators.airtel);
        assertSame(root.findViewById(R.id.layoutBSNLNormalPrepaid), operators.bsnlTopup);
        assertSame(root.findViewById(R.id.layoutVideoconDTH), operators.videoconD2h);
        assertSame(root.findViewById(R.id.layoutDocomoPostpaid), operators.docomoPostpaid);
        // The electricity operator rows use ids beginning with lyt, unlike the other operator
        // rows.
        assertSame(root.findViewById(R.id.lytMsedclMaharashtra), operators.msedcl);
        assertSame(root.findViewById(R.id.lytNBPDCLBihar), operators.nbpdcl);
        assertSame(root.findViewById(R.id.lytJVVNLJodhapurRajsthan), operators.jvvnlJodhpur);
        assertSame(root.findViewById(R.id.lytWESCOOdisha), operators.wesco);

        ClearHistoryBinding history = bind(R.layout.activity_notification_history, ClearHistoryBinding.class);
        root = history.getRoot();
        // rootLayout is the root view itself, not one of its children.
        assertSame(root, history.rootLayout);
        assertSame(root.findViewById(R.id.btnClearHistory), history.clearHistoryText);
        assertSame(root.findViewById(R.id.listView), history.listView);
        assertSame(root.findViewById(R.id.lytNoDataFound), history.noDataLayout);

        RechargeReportBinding report =
                bind(R.layout.activity_status_wise_recharge_report, RechargeReportBinding.class);
        // The report binding has a single view field to check.
        assertSame(report.getRoot().findViewById(R.id.listViewRechargeReport), report.rechargeReportList);

        ChangeMobileBinding mobile = bind(R.layout.activity_change_mobile_number, ChangeMobileBinding.class);
        root = mobile.getRoot();
        assertSame(root.findViewById(R.id.btnChange), mobile.btnChange);
        assertSame(root.findViewById(R.id.editConfirmMobilNo), mobile.editConfirmMobilNo);
        assertSame(root.findViewById(R.id.editNewMobilNo), mobile.editNewMobilNo);
        assertSame(root.findViewById(R.id.editOldMobilNo), mobile.editOldMobilNo);
        // The field named layout must be the view whose id is layout.
        assertSame(root.findViewById(R.id.layout), mobile.layout);

        // These two keep no view fields; binding them checks every cast of their constructors.
        bind(R.layout.activity_account_statement, MemberDataBinding.class);
        // Checks class, tag and root binding only; there are no fields to compare.
        bind(R.layout.dialog_balance_request_accept, RequestMoneyBinding.class);
    }
}
