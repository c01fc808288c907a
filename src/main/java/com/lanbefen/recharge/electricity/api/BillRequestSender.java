/*
 * Sends bill fetches and payments through ServerClient.post under fixed request names and routes
 * each outcome to the shared callback. Only status 200 counts as success; any other status and a
 * failed connection both take a failure path.
 */
package com.lanbefen.recharge.electricity.api;

import com.lanbefen.api.ServerClient;

/**
 * Posts the encrypted bill fetch and bill payment requests. Status 200 is the success path, any
 * other status the failure path, each with the server's encrypted reply. A failed connection goes
 * to onFetchBillFailure for a fetch and to onPayResponse for a payment.
 */
public class BillRequestSender {

    public static final String FETCH_REQUEST = "ElectricityViewBill";
    public static final String PAY_REQUEST = "ElectricityPayBill";

    /**
     * Must be set before either send. It is read only when the reply arrives, so whichever
     * callback is set at that moment gets the answer.
     */
    public BillRequestCallback callback;

    public void sendFetch(String data, String key) {
        ServerClient.post(FETCH_REQUEST, data, key, new ServerClient.Reply() {
            @Override
            public void onReply(int status, String body) {
                if (status == 200) {
                    callback.onFetchBillSuccess(body);
                } else {
                    callback.onFetchBillFailure(body);
                }
            }

            @Override
            public void onFailure(String message) {
                // The fetch failure handler can therefore get either the server's encrypted reply
                // or a plain connection message.
                callback.onFetchBillFailure(message);
            }
        });
    }

    public void sendPayment(String data, String key) {
        ServerClient.post(PAY_REQUEST, data, key, new ServerClient.Reply() {
            @Override
            public void onReply(int status, String body) {
                if (status == 200) {
                    callback.onPaySuccess(body);
                } else {
                    callback.onPayFailure(body);
                }
            }

            @Override
            public void onFailure(String message) {
                // Unlike a fetch, a payment that could not connect has its own method.
                callback.onPayResponse(message);
            }
        });
    }
}
