/*
 * Runs one fixed sequence: onCreate reads the extras, the permission and location checks fill imei
 * and locationReady, setupPager validates the extras and calls checkAgentStatus, and the approval
 * status it gets back picks the registration pages, createTxnRequest or the status screen.
 * createTxnRequest starts HomeScreen under request code 1, and onActivityResult passes that
 * outcome to queryTransactionStatus or reportFailedTransaction, each of which sets the result and
 * finishes. The steps share state through fields: imei, latitude and longitude are filled before
 * any server call, and aepsTxnId is written by createTxnRequest and later read by
 * reportFailedTransaction. All four server calls go through RequestQueueManager, send the
 * developer key and pass as headers, and switch progressBar, errorText and viewPager to show which
 * stage is active.
 */
package com.solnonia.minkspayaepslibrary;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapits.fingpay.HomeScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two-page registration host. It gathers a device id and a location, checks the required intent
 * extras, then asks the server for the agent's status. That status decides what happens next: show
 * the registration pager, start a transaction in HomeScreen, hand over to SolnoniaStatusActivity,
 * or show an error. Transaction outcomes reach the caller as RESULT_OK extras before this activity
 * finishes.
 */
public class SolnoniaRegisterActivity extends AppCompatActivity implements PersonalDetailsFragment.OnNextListener, KycFragment.KycFragmentListener {

    /**
     * Built in setupPager once imei and location are ready; its two pages stay hidden until
     * checkAgentStatus decides the agent must register or correct data.
     */
    private RegisterPagerAdapter pagerAdapter;
    /**
     * Pages change in this class only through setCurrentItem in onNext and onBack.
     */
    private NonSwipeableViewPager viewPager;
    ProgressBar progressBar;
    TextView errorText;
    /**
     * All five come from intent extras, and setupPager stops the flow if any is empty or the
     * mobile number is invalid. Key and pass go out as headers on every request, partnerAgentId
     * ends the agent-status URL, and txnReqId goes into each request body.
     */
    String developerKey, developerPass, retailerMobileNumber,partnerAgentId,txnReqId;
    /**
     * Empty until createTxnRequest succeeds; reportFailedTransaction sends it as aeps_txn_id.
     */
    String aepsTxnId = "";
    /**
     * True only after checkLocationEnabled has returned true; together with a non-empty imei it
     * gates setupPager.
     */
    boolean locationReady = false;
    /**
     * Stays 0 when the "type" extra is absent; forwarded unchanged to HomeScreen as TYPE.
     */
    int type;
    /**
     * Device id sent to HomeScreen as IMEI; on Android 10 and above getImeiNumber makes it a
     * random UUID.
     */
    public String imei = "";
    String amount = "";
    String udd = "";
    /**
     * Assigned only here, so HomeScreen always receives false for AMOUNT_EDITABLE.
     */
    boolean amountEditable = false;
    /**
     * 0.0 in either coordinate counts as missing in checkLocationEnabled and in onNext.
     */
    protected double latitude,longitude;
    /**
     * Sent as txn_type by createTxnRequest; stays "" unless type is 2 or 4.
     */
    String txnType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solnonia_register);

        retailerMobileNumber = getIntent().getStringExtra("retailer_mobile_number");
        developerKey = getIntent().getStringExtra("developer_key");
        developerPass = getIntent().getStringExtra("developer_pass");
        partnerAgentId = getIntent().getStringExtra("partner_agent_id");
        txnReqId = getIntent().getStringExtra("txn_req_id");
        // The 0.0 defaults mark "no location supplied", so checkLocationEnabled will fall back to
        // GPS.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        // The caller's imei survives only when the permission check fails here; otherwise
        // getImeiNumber below replaces it.
        if (getIntent().hasExtra("imei")) {
            imei = getIntent().getStringExtra("imei");
        }
        if (getIntent().hasExtra("udd")) {
            udd = getIntent().getStringExtra("udd");
        }
        if (getIntent().hasExtra("amount")) {
            amount = getIntent().getStringExtra("amount");
        }
        if (getIntent().hasExtra("type")) {
            // The default 2 applies only when the extra exists but is not an int. Example: type 4
            // gives "BALANCE_ENQUIRY"; a value such as 3 leaves txnType as "".
            type = getIntent().getIntExtra("type", 2);
            if (type == 2) {
                txnType = "WITHDRAWAL";
            } else if (type == 4) {
                txnType = "BALANCE_ENQUIRY";
            }
        }

        setTitle(getIntent().getStringExtra("actionbar_title"));

        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.txt_error_message);
        viewPager = findViewById(R.id.container);

        // Only the spinner shows at start; checkAgentStatus later decides what replaces it.
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);


        // Below Android M, permissions are granted at install, so no check is made. On M and
        // above, checkPermissions returns false when it had to ask, and the work then resumes in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkPermissions()) {
            imei = getImeiNumber();
            locationReady = checkLocationEnabled();
        }

        // If permissions were requested or GPS is off, setup waits. onRequestPermissionsResult is
        // the only other place that calls setupPager.
        if (!imei.isEmpty() && locationReady) {
            setupPager();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns true only when both location and phone-state permissions are already granted.
     * Otherwise it asks only for the missing ones under request code 12, which
     * onRequestPermissionsResult matches, and returns false so callers stop until the answer
     * arrives. Example: location granted and phone state not means only READ_PHONE_STATE is
     * requested.
     */
    private boolean checkPermissions() {
        int locationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int readPhoneStatePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    12);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 12, the one checkPermissions uses, is handled.
        switch (requestCode) {
            case 12: {
                // Android delivers empty grant arrays when the request is interrupted; the else
                // branch then asks again.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        // A denied permission leaves its value unchanged, and if either value is
                        // still missing, setupPager is not called and the spinner stays.
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            switch (permissions[i]) {
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                    locationReady = checkLocationEnabled();
                                    break;
                                case Manifest.permission.READ_PHONE_STATE:
                                    imei = getImeiNumber();
                                    break;
                            }
                        }
                    }
                    // A permission granted before this request is not in its answer, so its
                    // value is read here.
                    if (!locationReady && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationReady = checkLocationEnabled();
                    }
                    if (imei.isEmpty() && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        imei = getImeiNumber();
                    }
                    if (!imei.isEmpty() && locationReady) {
                        setupPager();
                    }
                } else {
                    checkPermissions();
                }
            }
        }
    }

    /**
     * Before Android 10 it reads the telephony device id and falls back to ANDROID_ID when
     * AepsUtils.isValidString rejects that id. On Android 10 and above it returns the random UUID,
     * so each call gives a different value. Without phone-state permission it requests it and
     * returns null.
     */
    public String getImeiNumber() {
        String deviceId = UUID.randomUUID().toString();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
                return null;
            } else {
                deviceId = telephonyManager.getDeviceId();
                if (!AepsUtils.isValidString(deviceId)) {
                    deviceId = Settings.Secure.getString(this.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            }
        }
        return deviceId;
    }

    /**
     * Coordinates from the extras win. GpsTracker is consulted only when either one is 0.0: for
     * latitude 12.9 and longitude 0.0, both are overwritten with the tracker's values. When GPS is
     * off, a dialog offers the location settings and the method returns false, which keeps
     * setupPager from running.
     */
    public boolean checkLocationEnabled() {
        if (latitude != 0.0 && longitude != 0.0) {
            return true;
        } else {
            GpsTracker gpsTracker = new GpsTracker(this);
            if (gpsTracker.isGpsEnabled()) {
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();
                return true;
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("GPS is settings");
                alertDialog.setMessage("Turn on your GPS to find nearby helpers");
                alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
                return false;
            }
        }
    }

    public void setupPager() {
        // Repeats the gate because this is called from both onCreate and
        // onRequestPermissionsResult.
        if (!imei.isEmpty() && locationReady) {
            // Each check can only turn hasError on, so any one failing field is enough to finish
            // the activity.
            boolean hasError = KycUtils.isEmpty(developerKey);
            hasError = KycUtils.isInvalidMobile(retailerMobileNumber) ? true : hasError;
            hasError = KycUtils.isEmpty(developerPass) ? true : hasError;
            hasError = KycUtils.isEmpty(partnerAgentId) ? true : hasError;
            hasError = KycUtils.isEmpty(txnReqId) ? true : hasError;

            if (!hasError) {
                checkAgentStatus();
            } else {
                Toast.makeText(getApplicationContext(), "Kindly Pass Required Fields", Toast.LENGTH_SHORT).show();
                finish();
            }
            // Volley delivers responses on the main thread after this method returns, so the
            // adapter is attached before checkAgentStatus's listener can make the pager visible.
            pagerAdapter = new RegisterPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onNext(Fragment fragment) {
        if (fragment instanceof PersonalDetailsFragment) {
            viewPager.setCurrentItem(1, true);
        } else if (fragment instanceof KycFragment) {
            // imei is checked for null here because getImeiNumber can return null.
            if (latitude == 0.0 || longitude == 0.0 || imei == null || imei.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Invalid Imei or Location", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Register Successfully", Toast.LENGTH_SHORT).show();
                checkAgentStatus();
            }
        }
    }

    @Override
    public void onBack(Fragment fragment) {
        if (fragment instanceof KycFragment) {
            viewPager.setCurrentItem(0, true);
        }
    }

    /**
     * Sends a GET for the agent whose id ends the URL. Its answer sends the flow to registration,
     * a new transaction, the status screen or an error message.
     */
    private void checkAgentStatus() {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        String baseUrl = "https://prod-mt-api.aeps-gateway.example/api/v1/aeps/sdk/agent/";
        final String url = baseUrl + partnerAgentId;
        JSONObject params = new JSONObject();
        try {
            params.put("txn_req_id", txnReqId);
            params.put("partner_agent_id", partnerAgentId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.GET, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        // "status" overrides "error": {"error":true,"status":"success"} is not an
                        // error, and {"status":"FAIL"} is one whatever "error" says.
                        boolean is_error = response.has("error") ? response.getBoolean("error") : false;
                        is_error = response.has("status") ? response.getString("status").equalsIgnoreCase("fail") : is_error;
                        if (is_error) {
                            String message = response.getString("message");
                            // Matched case-insensitively. The session step becomes "register" and
                            // the empty pager is shown so the agent can fill it in.
                            if (message.equalsIgnoreCase("Agent not Found")) {
                                    SessionManager.getInstance(getApplicationContext()).setStep("register");
                                progressBar.setVisibility(View.GONE);
                                errorText.setVisibility(View.GONE);
                                viewPager.setVisibility(View.VISIBLE);
                            } else{
                                progressBar.setVisibility(View.GONE);
                                viewPager.setVisibility(View.GONE);
                                errorText.setVisibility(View.VISIBLE);
                                errorText.setText(message);
                            }
                        } else {
                            JSONObject jsonObjectData = null;
                            String message = response.getString("message");
                            // Only the message "Success" leads on; any other message in a
                            // non-error answer leaves the spinner showing.
                            if (message.equalsIgnoreCase("Success")) {
                                jsonObjectData = response.getJSONObject("data");
                                 // org.json's getString turns a JSON null into the text "null",
                                 // which is why the next check compares against it.
                                 String fingpayAepsApprovalStatus = jsonObjectData.getString("fingpay_aeps_approval_status");

                                // PENDING, empty or null status counts as unfinished registration:
                                // the stored fields are saved to SessionManager and the pager is
                                // shown.
                                if(fingpayAepsApprovalStatus.equalsIgnoreCase("PENDING") || KycUtils.isEmpty(fingpayAepsApprovalStatus)||"null".equalsIgnoreCase(fingpayAepsApprovalStatus)){
                                    // Each getString throws JSONException when its key is absent,
                                    // so one missing field drops the whole branch into the catch,
                                    // which shows the exception text.
                                    String agent_id = jsonObjectData.getString("agent_id");
                                    String pan_no = jsonObjectData.getString("pan_no");
                                    String pan_image = jsonObjectData.getString("pan_image");
                                    String driving_license_no = jsonObjectData.getString("driving_license_no");
                                    String driving_license_image = jsonObjectData.getString("driving_license_image");
                                    String aadhar_card_no = jsonObjectData.getString("aadhar_card_no");
                                    String aadhar_card_img = jsonObjectData.getString("aadhar_card_img");
                                    String aadhar_card_img_backside = jsonObjectData.getString("aadhar_card_img_backside");
                                    String aeps_approval_remark = jsonObjectData.getString("aeps_approval_remark");
                                    String name = jsonObjectData.getString("name");
                                    // Collapses pairs of spaces: "A  B" becomes "A B". Matches do
                                    // not overlap, so "A   B" with three spaces becomes "A  B"
                                    // with two.
                                    name=name.replaceAll("  "," ");
                                    String email_id = jsonObjectData.getString("email_id");
                                    String dob = jsonObjectData.getString("dob");
                                    String sDistrict = jsonObjectData.getString("district");
                                    String sArea = jsonObjectData.getString("area");
                                    String sCity = jsonObjectData.getString("city");
                                    String shop_pin_code = jsonObjectData.getString("shop_pin_code");
                                    String shop_district = jsonObjectData.getString("shop_district");
                                    String shop_city = jsonObjectData.getString("shop_city");
                                    String shop_area = jsonObjectData.getString("shop_area");
                                    String shop_address = jsonObjectData.getString("shop_address");
                                    String address = jsonObjectData.getString("address");
                                    String pin_code = jsonObjectData.getString("pin_code");
                                    String alternate_mobile_no = jsonObjectData.getString("alternate_mobile_no");
                                    String company_name = jsonObjectData.getString("company_name");

                                    // The zero ids and empty names are what gets saved when a
                                    // details object is absent or JSON null.
                                    int sShopStateId = 0;
                                    int sStateId = 0;
                                    String sShopStateName = "";
                                    String sStateName = "";

                                    // the state details are read from "data"
                                    if (jsonObjectData.has("shop_state_details") && !jsonObjectData.isNull("shop_state_details")) {
                                        JSONObject jsonObjectStateDetails = jsonObjectData.getJSONObject("shop_state_details");
                                        if (jsonObjectStateDetails != null) {
                                            sShopStateName = jsonObjectStateDetails.getString("name");
                                            sShopStateId = jsonObjectStateDetails.getInt("id");
                                        }
                                    }

                                    if (jsonObjectData.has("state_details") && !jsonObjectData.isNull("state_details")) {
                                        JSONObject jsonObjectCity = jsonObjectData.getJSONObject("state_details");
                                        if (jsonObjectCity != null) {
                                            sStateName = jsonObjectCity.getString("name");
                                            sStateId = jsonObjectCity.getInt("id");
                                        }
                                    }
                                    // Saved in "update" mode together with the retailer mobile,
                                    // partner agent id and approval status; both saves must return
                                    // true before the pager appears.
                                    boolean isAgentSaved = SessionManager.getInstance(getApplicationContext())
                                            .saveAgentDetails("update", name, email_id, dob, address, sArea, sCity,
                                                    sDistrict, sStateId, pin_code, company_name, alternate_mobile_no, shop_address, shop_area, shop_city, sShopStateId,
                                                    shop_district, shop_pin_code, sShopStateName, sStateName,retailerMobileNumber, partnerAgentId, fingpayAepsApprovalStatus);
                                    boolean isDocumentsSaved = SessionManager.getInstance(getApplicationContext())
                                            .saveDocuments(agent_id, "", pan_no, pan_image, aadhar_card_no, aadhar_card_img, driving_license_no,
                                                    driving_license_image, aeps_approval_remark, aadhar_card_img_backside);

                                    if(isAgentSaved && isDocumentsSaved){
                                        viewPager.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                        errorText.setVisibility(View.GONE);
                                    }else{
                                        // After a failed save the spinner stays and the pager
                                        // remains hidden.
                                        Toast.makeText(SolnoniaRegisterActivity.this,"unable to save data", Toast.LENGTH_LONG).show();
                                    }
                                }else if (fingpayAepsApprovalStatus.equalsIgnoreCase("APPROVED")) {
                                    // An approved agent goes straight to the transaction, without
                                    // showing any page.
                                    createTxnRequest();

                                }else if (fingpayAepsApprovalStatus.equalsIgnoreCase("PROCESSING")){
                                    // Finishing removes this activity from the back stack, so back
                                    // does not return to the spinner.
                                    Intent intent = new Intent(SolnoniaRegisterActivity.this, SolnoniaStatusActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else if(fingpayAepsApprovalStatus.equalsIgnoreCase("REJECTED")) {
                                    // A rejected agent gets the same fields re-read and stored,
                                    // then the pager is shown so the data can be corrected.
                                    Toast.makeText(SolnoniaRegisterActivity.this, "Your Application is Rejected , Kindly Update the Valid Data.", Toast.LENGTH_LONG).show();

                                    String agent_id = jsonObjectData.getString("agent_id");
                                    String pan_no = jsonObjectData.getString("pan_no");
                                    String pan_image = jsonObjectData.getString("pan_image");
                                    String driving_license_no = jsonObjectData.getString("driving_license_no");
                                    String driving_license_image = jsonObjectData.getString("driving_license_image");
                                    String aadhar_card_no = jsonObjectData.getString("aadhar_card_no");
                                    String aadhar_card_img = jsonObjectData.getString("aadhar_card_img");
                                    String aadhar_card_img_backside = jsonObjectData.getString("aadhar_card_img_backside");
                                    String aeps_approval_remark = jsonObjectData.getString("aeps_approval_remark");
                                    String name = jsonObjectData.getString("name");
                                    String email_id = jsonObjectData.getString("email_id");
                                    String dob = jsonObjectData.getString("dob");
                                    String sDistrict = jsonObjectData.getString("district");
                                    String sArea = jsonObjectData.getString("area");
                                    String sCity = jsonObjectData.getString("city");
                                    String shop_pin_code = jsonObjectData.getString("shop_pin_code");
                                    String shop_district = jsonObjectData.getString("shop_district");
                                    String shop_city = jsonObjectData.getString("shop_city");
                                    String shop_area = jsonObjectData.getString("shop_area");
                                    String shop_address = jsonObjectData.getString("shop_address");
                                    String address = jsonObjectData.getString("address");
                                    String pin_code = jsonObjectData.getString("pin_code");
                                    String alternate_mobile_no = jsonObjectData.getString("alternate_mobile_no");
                                    String company_name = jsonObjectData.getString("company_name");

                                    // Splits on single spaces; the name is not collapsed first,
                                    // unlike the PENDING branch.
                                    String[] arraySplit = name.split(" ");

                                    int sShopStateId = 0;
                                    int sStateId = 0;
                                    String sShopStateName = "";
                                    String sStateName = "";

                                    if (jsonObjectData.has("shop_state_details") && !jsonObjectData.isNull("shop_state_details")) {
                                        JSONObject jsonObjectStateDetails = jsonObjectData.getJSONObject("shop_state_details");
                                        if (jsonObjectStateDetails != null) {
                                            sShopStateName = jsonObjectStateDetails.getString("name");
                                            sShopStateId = jsonObjectStateDetails.getInt("id");
                                        }
                                    }

                                    if (jsonObjectData.has("state_details") && !jsonObjectData.isNull("state_details")) {
                                        JSONObject jsonObjectCity = jsonObjectData.getJSONObject("state_details");
                                        if (jsonObjectCity != null) {
                                            sStateName = jsonObjectCity.getString("name");
                                            sStateId = jsonObjectCity.getInt("id");
                                        }
                                    }

                                    // only the first two words of the name are kept
                                    String shortName = arraySplit.length > 1 ? arraySplit[0] + " " + arraySplit[1] : name;
                                    boolean isAgentSaved = SessionManager.getInstance(getApplicationContext())
                                            .saveAgentDetails("update", shortName, email_id, dob, address, sArea, sCity,
                                                    sDistrict, sStateId, pin_code, company_name, alternate_mobile_no, shop_address, shop_area, shop_city, sShopStateId,
                                                    shop_district, shop_pin_code, sShopStateName, sStateName, retailerMobileNumber, partnerAgentId, fingpayAepsApprovalStatus);
                                    boolean isDocumentsSaved = SessionManager.getInstance(getApplicationContext())
                                            .saveDocuments(agent_id, "", pan_no, pan_image, aadhar_card_no, aadhar_card_img, driving_license_no,
                                                    driving_license_image, aeps_approval_remark, aadhar_card_img_backside);

                                    if(isAgentSaved && isDocumentsSaved){
                                        progressBar.setVisibility(View.GONE);
                                        errorText.setVisibility(View.GONE);
                                        viewPager.setVisibility(View.VISIBLE);
                                    }else{
                                        Toast.makeText(SolnoniaRegisterActivity.this,"unable to save data", Toast.LENGTH_LONG).show();
                                    }
                                }else {
                                    // An unrecognized approval status only shows a toast; the
                                    // spinner keeps showing.
                                    Toast.makeText(SolnoniaRegisterActivity.this,"Something went wrong", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Any parsing failure is shown as the exception's own message in
                        // errorText.
                        progressBar.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(e.getMessage());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // AepsUtils.getErrorMessage turns the Volley failure into the text shown.
                String errorMessage = AepsUtils.getErrorMessage(error);

                progressBar.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(errorMessage);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("developer_key", developerKey);
                headers.put("developer_pass", developerPass);
                return headers;
            }
        };
        // 40-second first timeout with 2 retries. Volley's default backoff multiplier of 1 doubles
        // the timeout on each retry: 40 s, 80 s, then 160 s, so at most three attempts.
        int socketTimeout = 40000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(policy);
        RequestQueueManager.getInstance(this).addToRequestQueue(req);
    }

    /**
     * POSTs a request to create the transaction for this agent, built from the udd, amount and
     * txnType extras. On success it launches HomeScreen with the merchant credentials the server
     * returns.
     */
    private void createTxnRequest() {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        String url = "https://prod-mt-api.aeps-gateway.example/api/v1/aeps/sdk/create_txn_req_id";
        JSONObject params = new JSONObject();
        try {
            params.put("txn_req_id", txnReqId);
            params.put("partner_agent_id", partnerAgentId);
            params.put("udd", udd);
            params.put("amount", amount);
            params.put("txn_type", txnType);
            params.put("handler_id", "5");
        } catch (JSONException e) {

        }
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        boolean is_error = response.has("error") ? response.getBoolean("error") : false;
                        is_error = response.has("status") ? response.getString("status").equalsIgnoreCase("fail") : is_error;
                        // Same precedence as in checkAgentStatus; on failure the pager stays
                        // hidden and only the message shows.
                        if (is_error) {
                            progressBar.setVisibility(View.GONE);
                            errorText.setVisibility(View.VISIBLE);
                            String message = response.getString("message");
                            errorText.setText(message);
                        } else {
                            JSONObject jsonObjectData = response.getJSONObject("data");
                            String aeps_txn_id = jsonObjectData.getString("aeps_txn_id");
                            // Kept in a field because reportFailedTransaction needs it after
                            // HomeScreen returns.
                            aepsTxnId = aeps_txn_id;

                            // The nested "auth" object supplies the merchant credentials forwarded
                            // to HomeScreen; a missing key throws into the catch below.
                            JSONObject jsonObjectAuth = jsonObjectData.getJSONObject("auth");

                            AepsUtils.saveSession(getApplicationContext());

                            String merchant_username = jsonObjectAuth.getString("merchant_username");
                            String merchant_pin = jsonObjectAuth.getString("merchant_pin");
                            String super_merchant_id = jsonObjectAuth.getString("super_merchant_id");

                            // Credentials come from the server; amount, imei, coordinates and type
                            // come from this activity; the retailer mobile is sent as
                            // SUB_MERCHANTID, and remarks, Aadhaar and mobile are sent blank.
                            Intent intent = new Intent(SolnoniaRegisterActivity.this, HomeScreen.class);
                            intent.putExtra("MERCHANT_USERID", merchant_username);
                            intent.putExtra("MERCHANT_PASSWORD", merchant_pin);
                            intent.putExtra("AMOUNT", amount);
                            intent.putExtra("REMARKS", "");
                            intent.putExtra("AADHAAR_NUMBER", "");
                            intent.putExtra("MOBILE_NUMBER", "");
                            intent.putExtra("AMOUNT_EDITABLE", amountEditable);
                            intent.putExtra("TXN_ID", aeps_txn_id);
                            intent.putExtra("SUPER_MERCHANTID", super_merchant_id);
                            intent.putExtra("SUB_MERCHANTID", retailerMobileNumber);
                            intent.putExtra("IMEI", imei);
                            intent.putExtra("LATITUDE", latitude);
                            intent.putExtra("LONGITUDE", longitude);
                            intent.putExtra("TYPE", type);
                            // Request code 1 is the one onActivityResult matches.
                            startActivityForResult(intent, 1);
                        }
                    } catch (JSONException e) {
                        progressBar.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(e.getMessage());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = AepsUtils.getErrorMessage(error);
                progressBar.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(errorMessage);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("developer_key", developerKey);
                headers.put("developer_pass", developerPass);
                return headers;
            }
        };

        int socketTimeout = 40000;
        // With zero retries there is a single 40-second attempt, so a slow answer ends in the
        // error listener instead of a second creation POST.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(policy);
        RequestQueueManager.getInstance(this).addToRequestQueue(req);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String message = data.getStringExtra("MESSAGE");
            String txn_rrn = data.getStringExtra("RRN");
            // Default 1 matches no case below.
            int transaction_type = data.getIntExtra("TRANS_TYPE", 1);
            double balance_amount = data.getDoubleExtra("BALANCE_AMOUNT", 0);
            boolean status = data.getBooleanExtra("TRANS_STATUS", false);
            double withdrawal_amount = data.getDoubleExtra("TRANS_AMOUNT", 0);
            switch (transaction_type) {
                case 2:
                    if (AepsUtils.isValidString(message)) {
                        if (status){
                            queryTransactionStatus(message, txn_rrn, "Cash Withdrawal", balance_amount, status, withdrawal_amount);
                        }else{
                            reportFailedTransaction(message, txn_rrn, "Cash Withdrawal", balance_amount, status, withdrawal_amount);
                        }
                    }
                    break;
                case 4:
                    if (AepsUtils.isValidString(message)) {
                        // A balance enquiry is posted to the fail endpoint whatever TRANS_STATUS
                        // says; reportFailedTransaction sends amount "0" for it.
                        reportFailedTransaction(message, txn_rrn, "Balance Enquiry", balance_amount, status, withdrawal_amount);
                    }
                    break;
            }
        } else if(resultCode == Activity.RESULT_CANCELED && requestCode == 1){
            finish();
        }
    }

    /**
     * Sends a GET with txn_req_id in the query string. A fail status, a success or a network error
     * is each returned to the caller as RESULT_OK, carrying callback_status and callback_message
     * next to HomeScreen's own outcome, and the activity then finishes.
     */
    private void queryTransactionStatus(final String message, final String txn_rrn, final String transaction_type,
                                        final double balance_amount, final boolean status, final double withdrawal_amount) {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        String baseUrl = "https://prod-mt-api.aeps-gateway.example/api/v1/aeps/transactionStatus?txn_req_id=";
        String url = baseUrl + txnReqId;
        JSONObject params = new JSONObject();
        try {
            params.put("txn_req_id", txnReqId);
            params.put("partner_agent_id", partnerAgentId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.GET, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        boolean is_error = response.has("error") ? response.getBoolean("error") : false;
                        // Holds the raw status text: {"status":"success"} forwards "success" as
                        // callback_status, while a reply with only "error":false forwards "".
                        String callbackStatus = "";
                        if (response.has("status")) {
                            callbackStatus = response.getString("status");
                            is_error = callbackStatus.equalsIgnoreCase("fail");
                        }
                        if (is_error) {
                            // optString returns "" when "message" is absent, so this branch cannot
                            // throw on a missing message.
                            String callback_message = response.optString("message");
                            progressBar.setVisibility(View.GONE);
                            Intent intent = new Intent();
                            intent.putExtra("callback_status", "fail");
                            intent.putExtra("callback_message", callback_message);
                            intent.putExtra("message", message);
                            intent.putExtra("status", status);
                            intent.putExtra("transType", transaction_type);
                            intent.putExtra("bankRrn", txn_rrn);
                            intent.putExtra("balAmount", balance_amount);
                            intent.putExtra("transAmount", withdrawal_amount);
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Intent intent = new Intent();
                            intent.putExtra("callback_status", callbackStatus);
                            intent.putExtra("callback_message", "success");
                            intent.putExtra("message", message);
                            intent.putExtra("status", status);
                            intent.putExtra("transType", transaction_type);
                            intent.putExtra("bankRrn", txn_rrn);
                            intent.putExtra("balAmount", balance_amount);
                            intent.putExtra("transAmount", withdrawal_amount);
                            setResult(Activity.RESULT_OK, intent);
                        }
                       // setResult has already run on both paths, so the caller receives the
                       // result when the activity finishes.
                       finish();
                    } catch (JSONException e) {

                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure still reaches the caller as RESULT_OK, with callback_status
                // "fail" and Volley's error text.
                progressBar.setVisibility(View.GONE);
                String errorMessage = AepsUtils.getErrorMessage(error);
                Intent intent = new Intent();
                intent.putExtra("callback_status", "fail");
                intent.putExtra("callback_message", errorMessage);
                intent.putExtra("message", message);
                intent.putExtra("status", status);
                intent.putExtra("transType", transaction_type);
                intent.putExtra("bankRrn", txn_rrn);
                intent.putExtra("balAmount", balance_amount);
                intent.putExtra("transAmount", withdrawal_amount);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("developer_key", developerKey);
                headers.put("developer_pass", developerPass);
                return headers;
            }
        };

        int socketTimeout = 40000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(policy);
        RequestQueueManager.getInstance(this).addToRequestQueue(req);
    }

    /**
     * POSTs the transaction outcome to the fail endpoint and returns a result to the caller with
     * the same extras and the same RESULT_OK-then-finish pattern as queryTransactionStatus.
     */
    private void reportFailedTransaction(final String message, final String txn_rrn, final String transaction_type,
                                         final double balance_amount, final boolean status, final double withdrawal_amount) {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        String url = "https://prod-mt-api.aeps-gateway.example/api/v1/aeps/sdk/fail_txn";
        JSONObject params = new JSONObject();
        try {
            params.put("txn_req_id", txnReqId);
            // Set by createTxnRequest, which launches HomeScreen only after it succeeds, so it is
            // filled by the time this runs.
            params.put("aeps_txn_id", aepsTxnId);
            // Matches the label onActivityResult passes. A balance enquiry sends the text "0" with
            // a fixed remark; a withdrawal sends TRANS_AMOUNT as a number with HomeScreen's
            // message as the remark.
            if ("Balance Enquiry".equalsIgnoreCase(transaction_type)) {
                params.put("amount", "0");
                params.put("remark", "Balance Enquiry");
            } else {
                params.put("amount", withdrawal_amount);
                params.put("remark", message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner is hidden before the null check, so it clears even for an empty
                // answer.
                progressBar.setVisibility(View.GONE);
                if (response != null) {
                    try {
                        boolean is_error = response.has("error") ? response.getBoolean("error") : false;
                        String callbackStatus = "";
                        if (response.has("status")) {
                            callbackStatus = response.getString("status");
                            is_error = callbackStatus.equalsIgnoreCase("fail");
                        }
                        if (is_error) {
                            String callback_message = response.optString("message");
                            Intent intent = new Intent();
                            intent.putExtra("callback_status", "fail");
                            intent.putExtra("callback_message", callback_message);
                            intent.putExtra("message", message);
                            intent.putExtra("status", status);
                            intent.putExtra("transType", transaction_type);
                            intent.putExtra("bankRrn", txn_rrn);
                            intent.putExtra("balAmount", balance_amount);
                            intent.putExtra("transAmount", withdrawal_amount);
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("callback_status", callbackStatus);
                            intent.putExtra("callback_message", "success");
                            intent.putExtra("message", message);
                            intent.putExtra("status", status);
                            intent.putExtra("transType", transaction_type);
                            intent.putExtra("bankRrn", txn_rrn);
                            intent.putExtra("balAmount", balance_amount);
                            intent.putExtra("transAmount", withdrawal_amount);
                            setResult(Activity.RESULT_OK, intent);
                        }
                        finish();
                    } catch (JSONException e) {

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                String errorMessage = AepsUtils.getErrorMessage(error);
                Intent intent = new Intent();
                intent.putExtra("callback_status", "fail");
                intent.putExtra("callback_message", errorMessage);
                intent.putExtra("message", message);
                intent.putExtra("status", status);
                intent.putExtra("transType", transaction_type);
                intent.putExtra("bankRrn", txn_rrn);
                intent.putExtra("balAmount", balance_amount);
                intent.putExtra("transAmount", withdrawal_amount);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("developer_key", developerKey);
                headers.put("developer_pass", developerPass);
                return headers;
            }
        };

        int socketTimeout = 40000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(policy);
        RequestQueueManager.getInstance(this).addToRequestQueue(req);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * An inner class, so each page reads the activity's fields when created. FragmentPagerAdapter
     * calls getItem only when the FragmentManager holds no fragment for that position, so a page
     * keeps the values it was first built with.
     */
    public class RegisterPagerAdapter extends FragmentPagerAdapter {
        public RegisterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 exist; getCount keeps any other position from being asked
            // for.
            switch (position) {
                case 0:
                    return PersonalDetailsFragment.newInstance(developerKey, developerPass, retailerMobileNumber, partnerAgentId);
                case 1:
                    // The KYC page receives no partner agent id, unlike the first page.
                    return KycFragment.newInstance(developerKey, developerPass, retailerMobileNumber);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Personal and Business Details";
                case 1:
                    return "Finish";
            }
            return null;
        }
    }
}
