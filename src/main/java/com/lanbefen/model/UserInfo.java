/*
 * Gson fills the fields by their JSON keys. @Expose matters only for a Gson built to require it,
 * and new Gson() ignores it.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one account in the LoginWithOTP reply.
 */
public class UserInfo {
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    @Expose
    @SerializedName("Role")
    private String role;

    public String getUserName() {
        return userName;
    }

    /**
     * Null when the reply lacks the Name key.
     */
    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
