/*
 * Each test launches for AG1001 with a transaction type and amount, plays HomeScreen's answer back
 * through transact(), then checks two things. The first is the result the register activity hands
 * its own caller, checked with assertCallerResult(). The second is the gateway's record of the
 * transaction, looked up by the launch's txn_req_id. Withdrawals are launched with type 2 and the
 * balance enquiry with type 4.
 */
package com.solnonia.minkspayaepslibrary;

import static com.solnonia.minkspayaepslibrary.AepsRegistrationTest.KEY;
import static com.solnonia.minkspayaepslibrary.AepsRegistrationTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tapits.fingpay.HomeScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cash withdrawal and balance enquiry of an APPROVED agent, from SolnoniaRegisterActivity through HomeScreen and the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AepsTransactionTest {
    @Rule public GatewayStandIn gateway = new GatewayStandIn();
    SolnoniaRegisterActivity activity;
    /**
     * Taken from the launch intent so the gateway's record of this launch can be found.
     */
    String txnReqId;

    void launch(int type, String amount) {
        // Type and amount replace the defaults set by intent(); the agent, key and other extras
        // stay as they are.
        Intent intent = AepsRegistrationTest.intent("AG1001", "9876500001", KEY).putExtra("type", type).putExtra("amount", amount);
        txnReqId = intent.getStringExtra("txn_req_id");
        activity = Robolectric.buildActivity(SolnoniaRegisterActivity.class, intent).setup().get();
    }

    /**
     * Launches for AG1001, waits for create_txn to start HomeScreen, runs HomeScreen from that intent,
     * hands its result back and waits for the activity to finish. Returns what HomeScreen answered.
     */
    Intent transact(int type, String amount) {
        launch(type, amount);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HomeScreen.class.getName(), started.getComponent().getClassName());
        // HomeScreen receives the aeps_txn_id the gateway stored for this txn_req_id.
        assertEquals(gateway.server.getTransaction(txnReqId).get("aeps_txn_id").getAsString(), started.getStringExtra("TXN_ID"));
        assertEquals("SMPT1001", started.getStringExtra("MERCHANT_USERID"));
        assertEquals("SM2001", started.getStringExtra("SUPER_MERCHANTID"));
        // Only create() is run and the result is read right after it, so HomeScreen has set its
        // result by then.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, started).create().get();
        shadowOf(activity).receiveResult(started, shadowOf(home).getResultCode(), shadowOf(home).getResultIntent());
        // After receiving the result, the register activity finishes; the wait ends when finishing
        // is set.
        await(() -> activity.isFinishing());
        // The caller gets RESULT_OK here even when the transaction itself failed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(home).getResultIntent();
    }

    /** Checks the caller's extras against what HomeScreen answered. */
    Intent assertCallerResult(Intent home, String transType, String callbackStatus) {
        Intent result = shadowOf(activity).getResultIntent();
        // HomeScreen's extras come back under other names: MESSAGE as message, RRN as bankRrn,
        // BALANCE_AMOUNT as balAmount and so on.
        assertEquals(callbackStatus, result.getStringExtra("callback_status"));
        assertEquals(transType, result.getStringExtra("transType"));
        assertEquals(home.getStringExtra("MESSAGE"), result.getStringExtra("message"));
        assertEquals(home.getBooleanExtra("TRANS_STATUS", false), result.getBooleanExtra("status", false));
        assertEquals(home.getStringExtra("RRN"), result.getStringExtra("bankRrn"));
        // The two defaults differ, -1 and -2, so an extra missing on both sides fails instead of
        // comparing equal.
        assertEquals(home.getDoubleExtra("BALANCE_AMOUNT", -1), result.getDoubleExtra("balAmount", -2), 0);
        assertEquals(home.getDoubleExtra("TRANS_AMOUNT", -1), result.getDoubleExtra("transAmount", -2), 0);
        return result;
    }

    @Test public void withdrawalIsConfirmedByTransactionStatus() {
        Intent home = transact(2, "500");
        assertTrue(home.getBooleanExtra("TRANS_STATUS", false));
        Intent result = assertCallerResult(home, "Cash Withdrawal", "success");
        assertEquals("success", result.getStringExtra("callback_message"));
        assertEquals(500, result.getDoubleExtra("transAmount", 0), 0);
        // After a successful withdrawal, the gateway's record stays at INITIATED.
        assertEquals("INITIATED", gateway.server.getTransaction(txnReqId).get("status").getAsString());
    }

    @Test public void balanceEnquiryIsReportedToFailTxn() {
        Intent home = transact(4, "0");
        assertEquals("Balance enquiry successful", home.getStringExtra("MESSAGE"));
        Intent result = assertCallerResult(home, "Balance Enquiry", "success");
        assertEquals(0, result.getDoubleExtra("transAmount", -1), 0);
        assertTrue(result.getDoubleExtra("balAmount", 0) > 0);
        JsonObject transaction = gateway.server.getTransaction(txnReqId);
        // Although the enquiry succeeded, the gateway records it as FAILED with "Balance Enquiry"
        // as its remark.
        assertEquals("FAILED", transaction.get("status").getAsString());
        assertEquals("Balance Enquiry", transaction.get("remark").getAsString());
    }

    @Test public void failedWithdrawalGoesToFailTxn() {
        // HomeScreen refuses an amount of 1000000 for insufficient balance.
        Intent home = transact(2, "1000000");
        assertEquals("Insufficient balance", home.getStringExtra("MESSAGE"));
        // callback_status is still "success" while status is false.
        Intent result = assertCallerResult(home, "Cash Withdrawal", "success");
        assertFalse(result.getBooleanExtra("status", true));
        JsonObject transaction = gateway.server.getTransaction(txnReqId);
        assertEquals("FAILED", transaction.get("status").getAsString());
        // HomeScreen's message becomes the gateway's remark.
        assertEquals("Insufficient balance", transaction.get("remark").getAsString());
    }

    @Test public void gatewayRefusalOfCreateTxnShowsItsMessage() {
        // The gateway refuses an amount of 0 before any transaction exists.
        launch(2, "0");
        TextView error = activity.findViewById(R.id.txt_error_message);
        await(error::isShown);
        assertEquals("The amount must be greater than 0.", error.getText().toString());
        // HomeScreen is never started, and the gateway holds no record for this txn_req_id.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        assertNull(gateway.server.getTransaction(txnReqId));
    }
}
