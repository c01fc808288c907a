/*
 * Contract the presenter uses to read the electricity bill form and report back. Getters return
 * the current inputs, and each show...Error method marks one invalid field. onFetchValidated and
 * onPayValidated let the screen send a request once it has checked connectivity.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.recharge.electricity.model.BillResponse;

import java.text.ParseException;

public interface ElectricityView {

    void showNameError();

    void showMobileError();

    void showConsumerNumberError();

    void showUnitError();

    void showProcessingCycleError();

    void showAmountError();

    void showToast(String message);

    void showDialog(String message);

    void showErrorMessage(String message);

    void onFetchValidated();

    void onPayValidated();

    String getConsumerNumber();

    String getConsumerName();

    String getCustomerMobile();

    String getBillingUnit();

    String getAmount();

    String getProcessingCycle();

    void onBillFetched(BillResponse response) throws ParseException;

    void showFetchError();

    void showOperatorError();
}
