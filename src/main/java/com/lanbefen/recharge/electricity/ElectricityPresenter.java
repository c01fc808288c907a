/*
 * Form validation and bill fetch and pay actions the view calls.
 */
package com.lanbefen.recharge.electricity;

public interface ElectricityPresenter {

    void payBill();

    void validatePayment();

    void fetchBill();

    void validateAndFetch();
}
