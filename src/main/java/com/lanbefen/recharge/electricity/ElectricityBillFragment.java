/*
 * Screen for fetching and paying an electricity bill: it reads the form, lets
 * ElectricityBillPresenter validate it, and switches the layout between a fetch state and a
 * bill-and-pay state. Button taps hide the keyboard and call the presenter's validate methods.
 * When the inputs pass, the presenter calls back onFetchValidated or onPayValidated, which check
 * connectivity, show progress and ask the presenter to send the request. Replies come back through
 * onBillFetched, showErrorMessage, showToast or showDialog, and each of these hides the progress
 * indicator first. Operator id and name are read from shared AppConstants fields, which must be
 * set before the view is created.
 */
package com.lanbefen.recharge.electricity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.helper.ToastHelper;
import com.lanbefen.loader.LoaderCallback;
import com.lanbefen.loader.LoaderController;
import com.lanbefen.loader.LoaderControllerImpl;
import com.lanbefen.model.OperatorItem;
import com.lanbefen.progress.ProgressIndicator;
import com.lanbefen.recharge.OperatorIconMapper;
import com.lanbefen.recharge.electricity.model.BillResponse;
import com.lanbefen.session.AppConstants;
import com.lanbefen.session.Messages;

import in.dorbetia.R;
import in.dorbetia.b.ElectricityBillBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ElectricityBillFragment extends Fragment implements ElectricityView, LoaderCallback {

    private View rootView;
    private LoaderController loader;
    private ElectricityPresenter presenter;
    private ToastHelper toastHelper;
    private ProgressIndicator progressIndicator;
    private Context context;
    private ElectricityBillBinding binding;
    private NetworkChecker networkChecker;
    /**
     * Bill date string from the last successful fetch that carried an early amount, set in
     * onBillFetched.
     */
    private String billDate;

    /**
     * Also shows a snackbar on rootView when offline, so it must not run before onCreateView has
     * set context and rootView.
     */
    private boolean isNetworkAvailable() {
        boolean status = networkChecker.isConnected(context);
        if (!status) {
            Snackbar.make(rootView, Messages.TURN_ON_INTERNET, Snackbar.LENGTH_LONG).show();
        }
        return status;
    }

    /**
     * Each missing piece ends the call quietly: no activity, nothing focused, or no input method
     * service.
     */
    private void hideKeyboard() {
        if (getActivity() == null) return;

        View view = getActivity().getCurrentFocus();
        if (view == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns the screen to its fetch state. Inputs are emptied, the bill details, the pay button
     * and the two extra fields are hidden, and only the fetch button is shown.
     */
    private void resetLayout() {
        clear();
        binding.billDetailsLayout.setVisibility(View.GONE);
        binding.payButton.setVisibility(View.GONE);
        binding.fetchButton.setVisibility(View.VISIBLE);
        binding.billingUnitLayout.setVisibility(View.GONE);
        binding.processingCycleLayout.setVisibility(View.GONE);
    }

    private void showBillLayout() {
        binding.billDetailsLayout.setVisibility(View.VISIBLE);
        binding.payButton.setVisibility(View.VISIBLE);
        binding.fetchButton.setVisibility(View.GONE);

        // Only operator id 49 shows the billing unit and processing cycle fields, and
        // validatePayment requires them for the same id.
        if (AppConstants.operatorId.equalsIgnoreCase("49")) {
            binding.billingUnitLayout.setVisibility(View.VISIBLE);
            binding.processingCycleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts whole days from givenDate to today. Today is formatted and parsed again with the same
     * pattern, so its time of day is dropped, and the long division truncates. For example, a bill
     * dated two days ago gives 2 * 86400000 / 86400000 = 2. A parse failure is logged and the
     * result stays 0.
     */
    private float daysSince(String givenDate, String pattern) {
        float dayCount = 0;

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date startDate = format.parse(givenDate);
            Date currentDate = format.parse(format.format(new Date()));
            long timeBetween = currentDate.getTime() - startDate.getTime();
            dayCount = timeBetween / DateUtils.DAY_IN_MILLIS;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dayCount;
    }

    private void hideProgress() {
        if (progressIndicator != null) {
            progressIndicator.hide();
        }
    }

    private void showProgress() {
        if (progressIndicator != null) {
            progressIndicator.show();
        }
    }

    private void clear() {
        binding.consumerNumberInput.setText("");
        binding.mobileInput.setText("");
        binding.consumerNameInput.setText("");
        binding.billingUnitInput.setText("");
        binding.processingCycleInput.setText("");
        binding.amountInput.setText("");
    }

    @Override
    public void onFetchValidated() {
        // Reached from validateAndFetch once the inputs pass; when offline, the snackbar is shown
        // and no request is sent.
        if (isNetworkAvailable()) {
            showProgress();
            presenter.fetchBill();
        }
    }

    @Override
    public void showUnitError() {
        binding.billingUnitInput.setError("Please enter valid billing unit");
    }

    @Override
    public void showMobileError() {
        binding.mobileInput.setError("Please enter valid consumer mobile number");
    }

    @Override
    public String getProcessingCycle() {
        return binding.processingCycleInput.getText().toString().trim();
    }

    @Override
    public String getConsumerName() {
        return binding.consumerNameInput.getText().toString().trim();
    }

    @Override
    public String getConsumerNumber() {
        return binding.consumerNumberInput.getText().toString().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding has to exist before anything below, because rootView and every layout change
        // read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_electricity, container, false);
        rootView = binding.getRoot();

        presenter = new ElectricityBillPresenter(this);
        loader = new LoaderControllerImpl(this);
        // context must be set before the connectivity check below, which reads it.
        context = requireContext();
        toastHelper = new ToastHelper(context);
        progressIndicator = new ProgressIndicator(context);
        networkChecker = new NetworkChecker();

        // The loader starts here only when online; showDialog starts it again later.
        if (isNetworkAvailable()) {
            loader.load();
        }

        resetLayout();

        // operatorId must be a numeric string, or Integer.parseInt throws; the number selects the
        // operator icon.
        int index = Integer.parseInt(AppConstants.operatorId);
        OperatorIconMapper iconMapper = new OperatorIconMapper();
        binding.operatorIcon.setImageResource(iconMapper.getIconResource(index));
        binding.operatorNameText.setText(AppConstants.operatorName);
        binding.clearButton.setOnClickListener(view -> clear());

        binding.fetchButton.setOnClickListener(view -> {
            hideKeyboard();
            presenter.validateAndFetch();
        });

        binding.payButton.setOnClickListener(view -> {
            hideKeyboard();
            presenter.validatePayment();
        });

        return rootView;
    }

    @Override
    public void onBillFetched(BillResponse response) throws ParseException {
        // The bill layout opens before the status is checked, so the form stays open for manual
        // entry even when the status is not SUCCESS.
        hideProgress();
        showBillLayout();

        if (response.getStatus().equalsIgnoreCase("SUCCESS")) {
            // An empty early amount is treated as a bill without data. A non-cancelable dialog
            // asks the user to check the number or fill the details by hand, and its OK button
            // reveals the details layout.
            if (response.getEarlyAmount() == null ||
                    response.getEarlyAmount().isEmpty() ||
                    response.getEarlyAmount().equalsIgnoreCase("")) {

                Dialog dialog = new Dialog(requireContext(), R.style.transparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                TextView messageText = dialog.findViewById(R.id.text_dialog);
                messageText.setText("Please check consumer number or fill details manually");
                Button buttonOk = dialog.findViewById(R.id.btn_dialog);
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.billDetailsLayout.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                billDate = response.getBillDate();
                // Parsing here lets an unparseable bill date throw ParseException out of this
                // method, where the presenter's catch shows its error message. daysSince on its
                // own would fall back to 0 and pick the early amount.
                format.parse(billDate);
                float daysSinceBill = daysSince(billDate, "yyyy-MM-dd");
                binding.consumerNameInput.setText(response.getConsumerName());
                binding.billDateText.setText(response.getBillDate());
                // For these boards the payable amount depends on the days passed since the bill date
                if (AppConstants.operatorName.equals("SBPDCL (Bihar)") || AppConstants.operatorName.equals("NBPDCL (Bihar)")) {
                    // Day 0 and negative days use the early amount, 1 to 10 the mid amount, and
                    // above 10 the late amount. Exactly 10 is caught by the middle branch.
                    if (daysSinceBill <= 0) {
                        binding.amountInput.setText(response.getEarlyAmount());
                    } else if (daysSinceBill >= 1 && daysSinceBill <= 10) {
                        binding.amountInput.setText(response.getMidAmount());
                    } else if (daysSinceBill >= 10) {
                        binding.amountInput.setText(response.getLateAmount());
                    }
                } else {
                    // split takes a regular expression, so the dot matches any character. The loop
                    // overwrites the field each time, so the last piece wins. For example,
                    // "Rs.450" splits into "" and "450", and the field shows 450.
                    String[] billAmount = response.getEarlyAmount().split("Rs.");
                    for (String str : billAmount) {
                        binding.amountInput.setText(str);
                    }
                }
            }
        } else {
            showToast(Messages.BILL_FETCH_FAILED);
        }
    }

    @Override
    public void showToast(String message) {
        // The presenter uses this for pay replies and the amount limit message, so progress is
        // hidden here too.
        hideProgress();
        toastHelper.show(message);
    }

    @Override
    public void showConsumerNumberError() {
        binding.consumerNumberInput.setError("Please enter valid consumer number");
    }

    @Override
    public void showProcessingCycleError() {
        binding.processingCycleInput.setError("Please enter valid processing cycle");
    }

    @Override
    public void showFetchError() {
        hideProgress();
        Snackbar.make(rootView, "Unable to fetch/receive data", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String message) {
        // Called with pay results. It hides progress and starts the loader again before building
        // the dialog.
        hideProgress();
        loader.load();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView tv = dialog.findViewById(R.id.text_dialog);
        tv.setText(message);
        Button btn = dialog.findViewById(R.id.btn_dialog);

        // The dialog is not cancelable, so OK is the only way out; it empties the form and returns
        // to the fetch state.
        btn.setOnClickListener(view -> {
            dialog.dismiss();
            clear();
            resetLayout();
        });

        if (dialog.getWindow() != null) {
            // Width is six sevenths of the screen in integer pixels, e.g. 1080 * 6 / 7 = 925.
            dialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }

    @Override
    public void showAmountError() {
        binding.amountInput.setError("Please enter valid amount");
    }

    @Override
    public String getAmount() {
        // Commas are removed so the presenter can parse the value with Double.valueOf, e.g.
        // "1,250.50" becomes "1250.50".
        return binding.amountInput.getText().toString().trim().replaceAll(",", "");
    }

    @Override
    public void forwardList(ArrayList<OperatorItem> operatorList) {
        // Hands the operator list to the hosting activity; nothing happens while the fragment has
        // no activity.
        MasterFragmentManagerActivity fragmentManagerActivity = (MasterFragmentManagerActivity) getActivity();
        if (fragmentManagerActivity != null) {
            fragmentManagerActivity.forwardList(operatorList);
        }
    }

    @Override
    public String getBillingUnit() {
        return binding.billingUnitInput.getText().toString().trim();
    }

    @Override
    public void showErrorMessage(String message) {
        // Used for fetch failures. The message gets a manual-entry hint, and the bill layout opens
        // so the user can type the details.
        hideProgress();
        Snackbar.make(rootView, message + " Please fill details manually.", Snackbar.LENGTH_LONG).show();
        showBillLayout();
    }

    @Override
    public void onPayValidated() {
        // Reached from validatePayment once every payment check passes.
        if (isNetworkAvailable()) {
            showProgress();
            presenter.payBill();
        }
    }

    @Override
    public String getCustomerMobile() {
        return binding.mobileInput.getText().toString().trim();
    }

    @Override
    public void showNameError() {
        binding.consumerNameInput.setError("Please enter valid consumer name");
    }

    @Override
    public void showOperatorError() {
        Snackbar.make(rootView, "Plese select operator", Snackbar.LENGTH_LONG).show();
    }
}
