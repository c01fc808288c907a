/*
 * Gson model of the bill fetch reply; Gson fills it by reflection and callers read it through
 * getters only.
 */
package com.lanbefen.recharge.electricity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the bill fetch reply. The amounts are text as the server sends them, for example
 * "Rs.450".
 */
public class BillResponse {
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("ConsumerName")
    private String consumerName;
    @Expose
    @SerializedName("BillDate")
    private String billDate;
    /**
     * The early, mid and late amounts are kept as separate texts and are never parsed into numbers
     * here.
     */
    @Expose
    @SerializedName("EarlyAmount")
    private String earlyAmount;
    @Expose
    @SerializedName("MidAmount")
    private String midAmount;
    @Expose
    @SerializedName("LateAmount")
    private String lateAmount;

    public String getStatus() {
        return status;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getEarlyAmount() {
        return earlyAmount;
    }

    public String getMidAmount() {
        return midAmount;
    }

    public String getLateAmount() {
        return lateAmount;
    }
}
