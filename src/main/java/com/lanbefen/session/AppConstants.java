/*
 * Mutable static state for the running session, written and read by screens with no
 * synchronization and no reset.
 */
package com.lanbefen.session;

import com.lanbefen.location.LocationData;
import com.lanbefen.model.UserInfo;

/**
 * Values shared between screens for the running session: the signed-in user, the chosen service
 * and operator, device details sent with requests, and the last location fix.
 */
public class AppConstants {

    /**
     * Null until assigned.
     */
    public static UserInfo userInfo;
    /**
     * Starts as an empty LocationData, so readers get an object before the first fix.
     */
    public static LocationData currentLocation = new LocationData();

    /**
     * Empty strings, not null, mean that nothing has been chosen yet.
     */
    public static String operatorId = "";
    public static String operatorName = "";
    public static String rechargeType = "";
    public static String serviceCategory = "";
    public static String prepaidOperatorId = "";
    public static String postpaidOperatorId = "";
    public static String dthOperatorId = "";

    public static String androidToken = "";
    /**
     * Read once, when the class loads.
     */
    public static String androidVersion = android.os.Build.VERSION.RELEASE;
    public static String ipAddress = "";

    // Highest amount accepted for one bill payment.
    public static double maxAmount = 50000;
}
