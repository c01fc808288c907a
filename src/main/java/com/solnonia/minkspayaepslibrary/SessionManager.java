/*
 * Stores the agent's registration fields, the form mode and the flow step in one private
 * SharedPreferences file, reached through a single instance per application context.
 * saveAgentDetails and saveDocuments write separate groups of keys, getAgentDetails reads both
 * groups back, and clear empties the whole file. Every value is stored as a string.
 */
package com.solnonia.minkspayaepslibrary;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The agent's registration data between the status check and the two pages, kept in
 * SharedPreferences.
 */
public class SessionManager {

    private static final String PREF_NAME = "aeps_agent_session";
    private static final String KEY_STEP = "step";
    private static final String KEY_MODE = "mode";
    /**
     * These are the keys getAgentDetails returns; the step and mode keys are not among them. A key
     * added to a save method must also be listed here, or it is never read back.
     */
    private static final String[] AGENT_KEYS = {"name", "email_id", "dob", "address", "area", "city", "district",
            "state_id", "pin_code", "company_name", "landline_no", "shop_address", "shop_area", "shop_city",
            "shop_state_id", "shop_district", "shop_pin_code", "shop_state", "state", "mobile_no",
            "partner_agent_id", "key_aeps_status", "agent_id", "voter_id_no", "pan_no", "pan_image",
            "aadhar_card_no", "aadhar_card_img", "driving_license_no", "driving_license_image",
            "aeps_approval_remark", "aadhar_card_img_backside"};

    private static SessionManager instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Built on the application context, so no activity is held. A different application
        // context replaces the instance.
        if (instance == null || instance.context != applicationContext) {
            instance = new SessionManager(applicationContext);
        }
        return instance;
    }

    public void setStep(String step) {
        // apply writes in the background and reports no failure, unlike the two save methods.
        preferences.edit().putString(KEY_STEP, step).apply();
    }

    public String getMode() {
        // Empty until setMode or saveAgentDetails stores a mode, and empty again after clear.
        return preferences.getString(KEY_MODE, "");
    }

    public void setMode(String mode) {
        preferences.edit().putString(KEY_MODE, mode).apply();
    }

    /**
     * The name of the agent's state.
     */
    public String getState() {
        // Written by saveAgentDetails from its state argument; it is kept apart from the numeric
        // state_id.
        return preferences.getString("state", "");
    }

    public void clear() {
        // Removes the step and the mode too, not just the agent fields.
        preferences.edit().clear().apply();
    }

    public HashMap<String, String> getAgentDetails() {
        HashMap<String, String> details = new HashMap<>();
        for (String key : AGENT_KEYS) {
            // A key that was never saved reads as "", so the map always has every listed key and
            // holds no null values.
            details.put(key, preferences.getString(key, ""));
        }
        return details;
    }

    public boolean saveAgentDetails(String mode, String name, String emailId, String dob, String address, String area,
                                    String city, String district, int stateId, String pinCode, String companyName,
                                    String landlineNo, String shopAddress, String shopArea, String shopCity,
                                    int shopStateId, String shopDistrict, String shopPinCode, String shopState,
                                    String state, String mobileNo, String partnerAgentId, String aepsStatus) {
        // commit writes synchronously and returns false when the write fails, and that result goes
        // back to the caller.
        return preferences.edit()
                .putString(KEY_MODE, mode)
                .putString("name", name)
                .putString("email_id", emailId)
                .putString("dob", dob)
                .putString("address", address)
                .putString("area", area)
                .putString("city", city)
                .putString("district", district)
                .putString("state_id", String.valueOf(stateId))
                .putString("pin_code", pinCode)
                .putString("company_name", companyName)
                .putString("landline_no", landlineNo)
                .putString("shop_address", shopAddress)
                .putString("shop_area", shopArea)
                .putString("shop_city", shopCity)
                .putString("shop_state_id", String.valueOf(shopStateId))
                .putString("shop_district", shopDistrict)
                .putString("shop_pin_code", shopPinCode)
                .putString("shop_state", shopState)
                .putString("state", state)
                .putString("mobile_no", mobileNo)
                .putString("partner_agent_id", partnerAgentId)
                .putString("key_aeps_status", aepsStatus)
                .commit();
    }

    public boolean saveDocuments(String agentId, String voterIdNo, String panNo, String panImage, String aadharCardNo,
                                 String aadharCardImg, String drivingLicenseNo, String drivingLicenseImage,
                                 String aepsApprovalRemark, String aadharCardImgBackside) {
        // Leaves the agent fields and the mode as they are; only these ten keys change.
        return preferences.edit()
                .putString("agent_id", agentId)
                .putString("voter_id_no", voterIdNo)
                .putString("pan_no", panNo)
                .putString("pan_image", panImage)
                .putString("aadhar_card_no", aadharCardNo)
                .putString("aadhar_card_img", aadharCardImg)
                .putString("driving_license_no", drivingLicenseNo)
                .putString("driving_license_image", drivingLicenseImage)
                .putString("aeps_approval_remark", aepsApprovalRemark)
                .putString("aadhar_card_img_backside", aadharCardImgBackside)
                .commit();
    }
}
