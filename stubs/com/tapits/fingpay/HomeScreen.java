package com.tapits.fingpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnonia.stub.AepsTransactionLedger;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain stand-in for the third-party biometric AEPS activity (fingerprint device and bank switch
 * are not rebuilt). It answers at once with RESULT_OK and the extras the caller reads, worked out
 * from the extras it is given: TYPE 2 withdraws AMOUNT from the customer's account, TYPE 4 only
 * reads its balance. Accounts are kept per AADHAAR_NUMBER, each opening with OPENING_BALANCE. A
 * failure (an amount that is not positive or above the balance) is a failed outcome. Each outcome is
 * recorded under TXN_ID in AepsTransactionLedger, where the gateway stand-in reads it.
 */
public class HomeScreen extends Activity {

    public static final double OPENING_BALANCE = 10000.0;
    private static final Map<String, Double> balances = new HashMap<>();
    private static final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int type = request.getIntExtra("TYPE", 0);
        String account = String.valueOf(request.getStringExtra("AADHAAR_NUMBER"));
        boolean status = false;
        String message;
        double transAmount = 0;
        double balance;
        synchronized (balances) {
            balance = balances.containsKey(account) ? balances.get(account) : OPENING_BALANCE;
            if (type == 2) {
                double amount = parseAmount(request.getStringExtra("AMOUNT"));
                if (amount <= 0) {
                    message = "Invalid amount";
                } else if (amount > balance) {
                    message = "Insufficient balance";
                } else {
                    balance -= amount;
                    balances.put(account, balance);
                    transAmount = amount;
                    status = true;
                    message = "Transaction successful";
                }
            } else if (type == 4) {
                status = true;
                message = "Balance enquiry successful";
            } else {
                message = "Unsupported transaction type " + type;
            }
        }
        String rrn = String.format("%012d", Math.abs(random.nextLong() % 1000000000000L));
        AepsTransactionLedger.record(request.getStringExtra("TXN_ID"), status, message, rrn, transAmount);
        Intent result = new Intent();
        result.putExtra("MESSAGE", message);
        result.putExtra("RRN", rrn);
        result.putExtra("TRANS_TYPE", type);
        result.putExtra("TRANS_STATUS", status);
        result.putExtra("BALANCE_AMOUNT", balance);
        result.putExtra("TRANS_AMOUNT", transAmount);
        setResult(RESULT_OK, result);
        finish();
    }

    private static double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
