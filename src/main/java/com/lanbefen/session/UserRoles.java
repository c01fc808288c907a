/*
 * Holds two role names as plain text constants.
 */
package com.lanbefen.session;

/**
 * Roles of back-office accounts, which may not sign in to the retailer app.
 */
public class UserRoles {

    public static final String systemRole = "System";
    public static final String supportRole = "Support";
}
