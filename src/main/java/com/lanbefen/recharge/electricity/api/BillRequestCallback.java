/*
 * Receives the outcomes of BillRequestSender: a fetch ends in one of the first two methods, and a
 * payment ends in one of the last three.
 */
package com.lanbefen.recharge.electricity.api;

/**
 * Answers of BillRequestSender, each with the server's encrypted reply, except onPayResponse,
 * which gets a plain message when a payment could not reach the server.
 */
public interface BillRequestCallback {

    void onFetchBillSuccess(String data);

    void onFetchBillFailure(String data);

    void onPaySuccess(String data);

    void onPayFailure(String data);

    void onPayResponse(String message);
}
