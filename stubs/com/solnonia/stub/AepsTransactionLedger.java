package com.solnonia.stub;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the link between the bank switch and the AEPS gateway (not a real service): the
 * HomeScreen stand-in records each transaction's outcome here under the TXN_ID it was given (the
 * gateway's aeps_txn_id), and AepsGatewayServer reads it to answer transactionStatus. Static, as both
 * run in one process (the tests, the start command).
 */
public final class AepsTransactionLedger {

    /** What the bank switch did with one transaction. */
    public static final class Outcome {
        public final boolean status;
        public final String message;
        public final String rrn;
        public final double amount;

        Outcome(boolean status, String message, String rrn, double amount) {
            this.status = status;
            this.message = message;
            this.rrn = rrn;
            this.amount = amount;
        }
    }

    private static final Map<String, Outcome> outcomes = new HashMap<>();

    private AepsTransactionLedger() {
    }

    public static synchronized void record(String aepsTxnId, boolean status, String message, String rrn, double amount) {
        outcomes.put(String.valueOf(aepsTxnId), new Outcome(status, message, rrn, amount));
    }

    /** The outcome recorded for this aeps_txn_id, or null while none is. */
    public static synchronized Outcome outcome(String aepsTxnId) {
        return outcomes.get(String.valueOf(aepsTxnId));
    }
}
