/*
 * Gson fills the three private string fields from the listed JSON keys; the class declares no
 * accessors or constructor.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the operator list the server sends.
 */
public class OperatorItem {
    @Expose
    @SerializedName("OperatorId")
    private String operatorId;
    @Expose
    @SerializedName("OperatorName")
    private String operatorName;
    @Expose
    @SerializedName("ServiceType")
    private String serviceType;
}
