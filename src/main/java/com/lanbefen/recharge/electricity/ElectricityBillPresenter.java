/*
 * Validates the electricity bill form held by an ElectricityView and sends fetch and pay requests
 * for it. Each request is built as JSON from the view's getters and AppConstants, then encrypted
 * with Crypto. It is handed, with a KeyProvider key, to a BillRequestSender whose callback is this
 * presenter. The sender's callbacks decrypt each reply and route it back: fetch replies go to
 * onBillFetched or showErrorMessage, and pay replies go to showDialog. The fragment reaches
 * fetchBill and payBill only after validateAndFetch or validatePayment pass and call
 * onFetchValidated or onPayValidated.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.Gson;

import com.lanbefen.crypto.Crypto;
import com.lanbefen.crypto.KeyProvider;
import com.lanbefen.logging.ActivityLogger;
import com.lanbefen.recharge.electricity.api.BillRequestCallback;
import com.lanbefen.recharge.electricity.api.BillRequestSender;
import com.lanbefen.recharge.electricity.model.BillResponse;
import com.lanbefen.session.AppConstants;
import com.lanbefen.session.Messages;
import com.lanbefen.session.Validator;

import org.json.JSONObject;

public class ElectricityBillPresenter implements ElectricityPresenter, BillRequestCallback {

    private ElectricityView view;
    private Validator validator;
    private ActivityLogger logger;

    /**
     * Keeps the view for its whole lifetime; every callback below reports to it.
     */
    ElectricityBillPresenter(ElectricityView view) {
        this.view = view;
        this.validator = new Validator();
        this.logger = new ActivityLogger();
    }

    /**
     * Runs the checks that fetch and pay share and stops at the first failure: operator chosen,
     * consumer number valid, mobile of ten digits. Each failure marks its own field on the view.
     */
    private boolean validateInputs() {
        if (!validator.isNotEmpty(AppConstants.operatorId)) {
            view.showOperatorError();
            return false;
        }

        if (!validator.isValidConsumerNumber(view.getConsumerNumber())) {
            view.showConsumerNumberError();
            return false;
        }

        if (!validator.isTenDigits(view.getCustomerMobile())) {
            view.showMobileError();
            return false;
        }

        return true;
    }

    @Override
    public void payBill() {
        JSONObject json = new JSONObject();
        try {
            // Optional1 and Optional2 carry the billing unit and processing cycle, read from the
            // view whether or not those fields are shown.
            json.put("ConsumerNo", view.getConsumerNumber());
            json.put("CustomerMobileNo", view.getCustomerMobile());
            json.put("OperatorId", AppConstants.operatorId);
            json.put("Amount", view.getAmount());
            json.put("ServiceID", "14");
            json.put("RechargePin", "1234");
            json.put("Optional1", view.getBillingUnit());
            json.put("Optional2", view.getProcessingCycle());
            json.put("Optional3", "1234");
            json.put("Optional4", "1234");
            json.put("Optional5", "1234");
            json.put("Optional6", "1234");
            json.put("Optional7", "1234");

            String params = json.toString().trim();
            logger.log("Electricity Pay Bill", params);

            Crypto crypto = new Crypto();
            String encryptedData = crypto.encrypt(params);
            logger.log("Electricity Pay Bill", encryptedData);
            // An empty encryption result stops here with the fetch error and sends nothing.
            if (!validator.isNotEmpty(encryptedData)) {
                view.showFetchError();
                return;
            }
            KeyProvider keyProvider = new KeyProvider();
            String key = keyProvider.getKey().trim();

            BillRequestSender sender = new BillRequestSender();
            // The callback has to be set before sending, so that the reply reaches onPaySuccess or
            // onPayFailure.
            sender.callback = this;
            sender.sendPayment(encryptedData, key);
        } catch (Exception e) {
            e.printStackTrace();
            view.showFetchError();
        }
    }

    @Override
    public void onPayResponse(String message) {
        view.showToast(message);
    }

    @Override
    public void validatePayment() {
        // Checks run in this order: shared inputs, consumer name, then for operator 49 the billing
        // unit and processing cycle, then the amount. The first failure returns without paying.
        if (!validateInputs())
            return;

        if (!validator.isNotEmpty(view.getConsumerName())) {
            view.showNameError();
            return;
        }

        if (AppConstants.operatorId.equalsIgnoreCase("49")) {
            if (!validator.isNotEmpty(view.getBillingUnit())) {
                view.showUnitError();
                return;
            }

            if (!validator.isNotEmpty(view.getProcessingCycle())) {
                view.showProcessingCycleError();
                return;
            }

        }

        if (!validator.isNotEmpty(view.getAmount())) {
            view.showAmountError();
            return;
        }

        // getAmount has already removed commas, so "1,500" is compared as 1500 against
        // AppConstants.maxAmount.
        if (Double.valueOf(view.getAmount()) > AppConstants.maxAmount) {
            view.showToast(Messages.AMOUNT_LIMIT_EXCEEDED);
            return;
        }

        view.onPayValidated();
    }

    @Override
    public void onFetchBillSuccess(String data) {
        logger.log("Electricity View Bill S Response", data);
        try {
            Crypto crypto = new Crypto();
            String plainData = crypto.decrypt(data);
            logger.log("Electricity View Bill S Response", plainData);
            // Empty decrypted text and a null Gson result both fall back to the generic message,
            // which also opens the form for manual entry.
            if (!validator.isNotEmpty(plainData)) {
                view.showErrorMessage("Unable to fetch view bill details.");
                return;
            }

            Gson jsonParser = new Gson();
            BillResponse response = jsonParser.fromJson(plainData, BillResponse.class);
            if (response == null) {
                view.showErrorMessage("Unable to fetch view bill details.");
                return;
            }

            // The catch below also receives a ParseException thrown here for a bad bill date.
            view.onBillFetched(response);
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorMessage("Unable to fetch view bill details.");
        }
    }

    @Override
    public void fetchBill() {
        JSONObject json = new JSONObject();
        try {
            json.put("ConsumerNo", view.getConsumerNumber());
            json.put("OperatorId", AppConstants.operatorId);

            String params = json.toString().trim();
            logger.log("Electricity View Bill", params);

            Crypto crypto = new Crypto();
            String encryptedData = crypto.encrypt(params);
            logger.log("Electricity View Bill", encryptedData);
            if (!validator.isNotEmpty(encryptedData)) {
                view.showFetchError();
                return;
            }
            KeyProvider keyProvider = new KeyProvider();
            String key = keyProvider.getKey().trim();

            BillRequestSender sender = new BillRequestSender();
            // Set before sending so the reply reaches onFetchBillSuccess or onFetchBillFailure.
            sender.callback = this;
            sender.sendFetch(encryptedData, key);
        } catch (Exception e) {
            e.printStackTrace();
            view.showFetchError();
        }
    }

    @Override
    public void onFetchBillFailure(String data) {
        logger.log("Electricity View Bill F Response", data);
        try {
            Crypto crypto = new Crypto();
            String plainData = crypto.decrypt(data);
            logger.log("Electricity View Bill F Response", plainData);
            if (!validator.isNotEmpty(plainData)) {
                view.showErrorMessage("Unable to fetch view bill details.");
                return;
            }

            // The decrypted failure text is shown as it is, followed by the view's manual-entry
            // hint.
            view.showErrorMessage(plainData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorMessage("Unable to fetch view bill details.");
        }
    }

    @Override
    public void validateAndFetch() {
        // Same three checks as validateInputs, written out inline; passing all of them hands
        // control back through onFetchValidated.
        if (!validator.isNotEmpty(AppConstants.operatorId)) {
            view.showOperatorError();
            return;
        }

        if (!validator.isValidConsumerNumber(view.getConsumerNumber())) {
            view.showConsumerNumberError();
            return;
        }

        if (!validator.isTenDigits(view.getCustomerMobile())) {
            view.showMobileError();
            return;
        }

        view.onFetchValidated();
    }

    @Override
    public void onPayFailure(String data) {
        logger.log("Electricity Pay Bill F Response", data);
        try {
            Crypto crypto = new Crypto();
            String plainData = crypto.decrypt(data);
            logger.log("Electricity Pay Bill F Response", plainData);
            if (!validator.isNotEmpty(plainData)) {
                view.showDialog("Unable to fetch/pay bill details.");
                return;
            }

            // Both pay outcomes end in the same dialog, and its OK button resets the form.
            view.showDialog(plainData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showDialog("Unable to fetch/pay bill details.");
        }
    }

    @Override
    public void onPaySuccess(String data) {
        logger.log("Electricity Pay Bill S Response", data);
        try {
            Crypto crypto = new Crypto();
            String plainData = crypto.decrypt(data);
            logger.log("Electricity Pay Bill S Response", plainData);
            if (!validator.isNotEmpty(plainData)) {
                view.showDialog("Unable to fetch/pay bill details.");
                return;
            }

            view.showDialog(plainData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showDialog("Unable to fetch/pay bill details.");
        }
    }
}
