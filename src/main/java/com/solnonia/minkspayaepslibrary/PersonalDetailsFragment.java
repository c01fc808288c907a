/*
 * Collects an agent's personal and business details, validates them when Next is pressed, and
 * posts them to an onboarding or update endpoint with the developer credentials as headers. In
 * update mode the form is first filled from the agent data kept by SessionManager. onClick copies
 * every input into string fields, and getParams reads those same fields when the request body is
 * built, so the copy must be taken before postAgent runs. Two state pickers return a name and id
 * through onActivityResult. A response without an error hands control to the host activity through
 * OnNextListener, and the host must implement that interface or attaching fails.
 */
package com.solnonia.minkspayaepslibrary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle order matters here: onAttach takes the host listener, onCreate reads the arguments,
 * onCreateView binds and fills the form, onViewCreated finds the Next button, and onResume/onPause
 * switch its click handling on and off.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * These keys link newInstance with the reads in onCreate. Changing one side alone leaves the fields
     * null.
     */
    private static final String ARG_KEY = "param1";
    private static final String ARG_PASS = "param2";
    private static final String ARG_MOBILE_NO = "param3";
    private static final String ARG_PARTNER_ID = "param4";

    /**
     * Filled from the arguments in onCreate. The key and pass are sent as request headers and
     * passed to the state picker, and mobileNo is shown on screen and sent as mobile_no.
     */
    String developerKey;
    String developerPass;
    String mobileNo;
    String partnerAgentId;

    /**
     * Copy of the form text taken at each Next click. The request built in postAgent reads these
     * when forming its body, and the resend to the update endpoint reuses the same copy.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String dob;
    private String companyName;
    private String businessContactNo;
    private String pinCode;
    private String mobileNumber;
    private String area;
    private String city;
    private String shopAddress;
    private String state;
    private String district;
    private String shopArea;
    private String shopCity;
    private String address;
    private String shopState;
    private String shopDistrict;
    private String shopPinCode;


    /**
     * Host activity set in onAttach and cleared in onDetach; the success path checks it for null
     * before calling onNext.
     */
    private OnNextListener listener;
    private androidx.appcompat.widget.AppCompatButton nextButton;
    private EditText etFirstName;
    private EditText etLastName;
    private TextView txtMobileNumber;
    private EditText etEmail;
    private TextView txtDateOfBirth;
    private EditText etBusinessName;

    private TextView txtBusinessContact;
    private EditText etBusinessAddress;
    private EditText etCity;
    private EditText etDistrict;
    private EditText etArea;
    private EditText etPincode;
    private TextView txtBusinessState;
    private EditText etBusinessCity;
    private EditText etBusinessDistrict;
    private EditText etBusinessArea;
    private EditText etBusinessPincode;
    private EditText etAddress;
    private TextView txtState;
    /**
     * Date the picker dialog opens on. It is seeded with the current date in onCreateView and
     * overwritten after each accepted pick, with the month stored zero-based as DatePickerDialog
     * takes it.
     */
    private int dayOfMonth = 0;
    private int monthOfYear = 0;
    private int year = 0;
    private TextView txtAepsApprovalMsg;
    private TextView txtErrorMessage;
    private ProgressBar progressBar;
    private LinearLayout contentLayout;
    /**
     * Ids of the chosen personal and shop states, sent as state_id and shop_state_id. They come
     * from the session in update mode or from the picker results, and stay 0 until one of those
     * sets them; validation checks only the state text, not these ids.
     */
    private int stateId = 0;
    private int shopStateId = 0;

    /**
     * Android recreates fragments through a public no-argument constructor, so inputs travel in
     * the arguments bundle instead of constructor parameters.
     */
    public PersonalDetailsFragment() {
    }


    /**
     * Packs the four inputs into the arguments bundle, which the framework keeps across
     * recreation; onCreate reads them back under the same keys.
     */
    public static PersonalDetailsFragment newInstance(String developerKey, String developerPass, String mobileNo, String partnerAgentId) {
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, developerKey);
        args.putString(ARG_PASS, developerPass);
        args.putString(ARG_MOBILE_NO, mobileNo);
        args.putString(ARG_PARTNER_ID, partnerAgentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds every view, seeds the date picker with today, shows the mobile number, and in update
     * mode fills the fields from the stored agent data before wiring the state and date pickers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_personal_details, container, false);

        etFirstName = view.findViewById(R.id.edt_first_name);
        contentLayout = view.findViewById(R.id.linearlayout);
        etLastName = view.findViewById(R.id.edt_last_name);
        txtMobileNumber = view.findViewById(R.id.txt_mobile_number);
        txtBusinessContact = view.findViewById(R.id.edt_business_contact_no);
        etEmail = view.findViewById(R.id.edt_email_id);
        progressBar = view.findViewById(R.id.progressbar);
        txtDateOfBirth = view.findViewById(R.id.txt_date_of_birth);
        etBusinessName = view.findViewById(R.id.edt_business_name);
        etBusinessAddress = view.findViewById(R.id.edt_business_address);
        etCity = view.findViewById(R.id.edt_city);
        etDistrict = view.findViewById(R.id.edt_district);
        etArea = view.findViewById(R.id.edt_area);
        etPincode = view.findViewById(R.id.edt_pincode);
        txtBusinessState = view.findViewById(R.id.txt_business_state);
        txtAepsApprovalMsg = view.findViewById(R.id.txt_aeps_approval_msg);
        txtErrorMessage = view.findViewById(R.id.txt_error_message);
        txtState = view.findViewById(R.id.txt_state);
        etAddress = view.findViewById(R.id.edt_address);
        etBusinessCity = view.findViewById(R.id.edt_business_city);
        etBusinessDistrict = view.findViewById(R.id.edt_business_district);
        etBusinessArea = view.findViewById(R.id.edt_business_area);
        etBusinessPincode = view.findViewById(R.id.edt_business_pincode);

        Calendar now = KycUtils.getCurrentCalendar();
        year = KycUtils.getYear(now);
        monthOfYear = KycUtils.getMonth(now);
        dayOfMonth = KycUtils.getDayOfMonth(now);

        // onCreate has already run by this point, so mobileNo holds the argument value, or null
        // when no arguments were set.
        txtMobileNumber.setText(mobileNo);

        // The stored mode picks between prefilling and a fresh registration; equalsIgnoreCase is
        // called on the returned mode, so a null mode would throw here.
        if (SessionManager.getInstance(getActivity()).getMode().equalsIgnoreCase("update")) {

            HashMap<String, String> agentData = SessionManager.getInstance(getActivity()).getAgentDetails();

            String aepsApprovalRemark = agentData.get("aeps_approval_remark");
            String keyAepsStatus = agentData.get("key_aeps_status");
            // The approval banner is hidden first and shown only when the stored status is
            // REJECTED in any letter case, carrying the stored remark.
            txtAepsApprovalMsg.setVisibility(View.GONE);
            if ("REJECTED".equalsIgnoreCase(keyAepsStatus)) {

                txtAepsApprovalMsg.setText(aepsApprovalRemark);
                txtAepsApprovalMsg.setVisibility(View.VISIBLE);
            }
            // The stored name is split on single spaces. One word fills the first name, two fill
            // first and last, and three put the first two in the first name and the third in the
            // last. Four or more words leave both fields as they are.
            String[] names = agentData.get("name").split(" ");
            // Repeated spaces create empty entries: "A  B" splits into ["A", "", "B"], length 3,
            // so the first name becomes "A " and the last name "B".
            if (names.length == 1) {
                etFirstName.setText(names[0]);
            }
            if (names.length == 2) {
                etFirstName.setText(names[0]);
                etLastName.setText(names[1]);
            }
            if (names.length == 3) {
                etFirstName.setText(names[0] + " " + names[1]);
                etLastName.setText(names[2]);
            }
            txtDateOfBirth.setText(agentData.get("dob"));
            etDistrict.setText(agentData.get("district"));
            txtState.setText(agentData.get("state"));
            etPincode.setText(agentData.get("pin_code"));
            etCity.setText(agentData.get("city"));
            etArea.setText(agentData.get("area"));
            etEmail.setText(agentData.get("email_id"));
            etAddress.setText(agentData.get("address"));
            txtBusinessState.setText(agentData.get("shop_state"));
            etBusinessDistrict.setText(agentData.get("shop_district"));
            etBusinessPincode.setText(agentData.get("shop_pin_code"));
            // The landline is written only when non-empty, so otherwise the contact field keeps
            // whatever text the layout gave it.
            String landlineNo = agentData.get("landline_no");
            if (!KycUtils.isEmpty(landlineNo))
                txtBusinessContact.setText(landlineNo);
            etBusinessAddress.setText(agentData.get("shop_address"));
            etBusinessName.setText(agentData.get("company_name"));
            etBusinessCity.setText(agentData.get("shop_city"));
            etBusinessArea.setText(agentData.get("shop_area"));
            // Integer.parseInt throws NumberFormatException if either stored id is missing or not
            // numeric, which would stop onCreateView in update mode.
            shopStateId = Integer.parseInt(agentData.get("shop_state_id"));
            stateId = Integer.parseInt(agentData.get("state_id"));
            txtState.setText(agentData.get("state"));
            txtBusinessState.setText(agentData.get("shop_state"));

        } else {
            // Any mode other than update is reset to register, so onClick later posts to the
            // onboarding endpoint.
            SessionManager.getInstance(getActivity()).setMode("register");
        }
        // Opens the state list for the business address; request code 211 is what onActivityResult
        // matches to fill the shop state.
        txtBusinessState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), SolnoniaBuisinessStateActivity.class);
                intent.putExtra("developer_key", developerKey);
                intent.putExtra("developer_pass", developerPass);
                startActivityForResult(intent, 211);
            }
        });
        // Same picker for the personal address, with request code 122 so the result lands in
        // txtState and stateId instead.
        txtState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), SolnoniaBuisinessStateActivity.class);
                intent.putExtra("developer_key", developerKey);
                intent.putExtra("developer_pass", developerPass);
                startActivityForResult(intent, 122);
            }
        });
        txtDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on the stored day, zero-based month and year, so after a valid
                // pick it reopens on that date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        int dayOfMonth;
                        int monthOfYear;
                        // DatePicker months run 0 to 11, so one is added for the age check and the
                        // displayed text; picking March gives month 2 and monthOfYear 3.
                        monthOfYear = month + 1;
                        dayOfMonth = day;
                        // Applicants must be older than 10 years
                        if (KycUtils.getAge(year, monthOfYear, dayOfMonth) <= 10) {
                            // A rejected date leaves the stored fields and the date text
                            // unchanged.
                            Toast.makeText(getActivity(), "Invalid Date of Birth", Toast.LENGTH_LONG).show();
                        } else {

                            // Stored back zero-based so it can be passed straight to the next
                            // DatePickerDialog.
                            PersonalDetailsFragment.this.monthOfYear = monthOfYear - 1;
                            PersonalDetailsFragment.this.year = year;
                            PersonalDetailsFragment.this.dayOfMonth = dayOfMonth;

                            // The date string handed to formatDate is unpadded day/month/year,
                            // e.g. 5 March 1990 becomes "5/3/1990".
                            txtDateOfBirth.setText(KycUtils.formatDate(dayOfMonth + "/" + monthOfYear + "/" + year));
                        }
                    }
                }, year, monthOfYear, dayOfMonth);
                datePickerDialog.setTitle("Date of Birth");
                // Setting the maximum to now blocks choosing a future date in the picker itself.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        return view;
    }

    /**
     * Only RESULT_OK results are handled; data is read without a null check, and an absent id
     * falls back to 0. The chosen id is also stored as the view's tag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            String msg = null;
            // 122: personal state picker, 211: business state picker
            switch (requestCode) {
                case 122:
                    msg = data.getStringExtra("name");
                    stateId = data.getIntExtra("id", 0);
                    txtState.setText(msg);
                    txtState.setTag(stateId);
                    break;
                case 211:
                    msg = data.getStringExtra("name");
                    shopStateId = data.getIntExtra("id", 0);
                    txtBusinessState.setText(msg);
                    txtBusinessState.setTag(shopStateId);
                    break;

            }
        }
    }

    /**
     * Fails fast with a RuntimeException when the host activity does not implement OnNextListener,
     * so the success path can rely on the listener while attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnNextListener) {
            listener = (OnNextListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is looked up here. Its click listener is set in onResume and removed in onPause, so Next
        // is handled only between those two calls.
        nextButton = view.findViewById(R.id.next);
    }

    /**
     * Reads the four inputs saved by newInstance; without arguments all four stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            developerKey = getArguments().getString(ARG_KEY);
            developerPass = getArguments().getString(ARG_PASS);
            mobileNo = getArguments().getString(ARG_MOBILE_NO);
            partnerAgentId = getArguments().getString(ARG_PARTNER_ID);
        }


    }

    /**
     * Clearing the listener here is what makes a response arriving after detach skip the onNext
     * call.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        nextButton = null;
    }

    /**
     * nextButton was set in onViewCreated, which runs before the fragment can pause, so it is
     * non-null here.
     */
    @Override
    public void onPause() {
        super.onPause();
        nextButton.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        nextButton.setOnClickListener(this);
    }

    /**
     * Copies all inputs, then runs every check without stopping at the first failure, so each
     * invalid field gets its own error at once; the request is sent only when none failed.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.next) {
            firstName = etFirstName.getText().toString();
            lastName = etLastName.getText().toString();
            email = etEmail.getText().toString();
            dob = txtDateOfBirth.getText().toString();
            companyName = etBusinessName.getText().toString();
            businessContactNo = txtBusinessContact.getText().toString();
            pinCode = etPincode.getText().toString();
            mobileNumber = txtMobileNumber.getText().toString();
            area = etArea.getText().toString();
            city = etCity.getText().toString();
            shopAddress = etBusinessAddress.getText().toString();
            state = txtState.getText().toString();
            district = etDistrict.getText().toString();
            shopArea = etBusinessArea.getText().toString();
            shopCity = etBusinessCity.getText().toString();
            address = etAddress.getText().toString();
            shopState = txtBusinessState.getText().toString();
            shopDistrict = etBusinessDistrict.getText().toString();
            shopPinCode = etBusinessPincode.getText().toString();

            boolean inputDataIsInvalid = false;
            if (KycUtils.isEmpty(firstName)) {
                inputDataIsInvalid = true;
                etFirstName.setError("The first name field is required.");
            }
            if (KycUtils.isEmpty(lastName)) {
                inputDataIsInvalid = true;
                etLastName.setError("The last name field is required.");
            }
            if (KycUtils.isEmpty(dob)) {
                inputDataIsInvalid = true;
                txtDateOfBirth.setError("The dob field is required.");
            }
            if (KycUtils.isInvalidEmail(email)) {
                inputDataIsInvalid = true;
                etEmail.setError("The email id field is required.");
            }
            if (KycUtils.isInvalidMobile(mobileNumber)) {
                inputDataIsInvalid = true;
                txtMobileNumber.setError("The mobile no field is required.");
            }
            if (KycUtils.isEmpty(area)) {
                inputDataIsInvalid = true;
                etArea.setError("The area field is required.");
            }
            if (KycUtils.isEmpty(city)) {
                inputDataIsInvalid = true;
                etCity.setError("The city field is required.");
            }
            // Length is checked after emptiness: "abcd" has 4 characters and fails, "abcde"
            // passes.
            if (KycUtils.isEmpty(shopAddress) || shopAddress.length() < 5) {
                inputDataIsInvalid = true;
                etBusinessAddress.setError("The business address must be at least 5 characters.");
            }
            if (KycUtils.isEmpty(companyName)) {
                inputDataIsInvalid = true;
                etBusinessName.setError("Invalid Business Name");
            }
            if (KycUtils.isInvalidPincode(pinCode)) {
                inputDataIsInvalid = true;
                etPincode.setError("Enter valid pincode");
            }
            // The business contact is optional; it is checked as a mobile number only when
            // something was entered.
            if (!KycUtils.isEmpty(businessContactNo) && KycUtils.isInvalidMobile(businessContactNo)) {
                inputDataIsInvalid = true;
                txtBusinessContact.setError("Invalid Business Contact");
            }
            if (KycUtils.isEmpty(state)) {
                inputDataIsInvalid = true;
                txtState.setError("Invalid State");
            }
            if (KycUtils.isEmpty(shopDistrict)) {
                inputDataIsInvalid = true;
                etBusinessDistrict.setError("Invalid Business District");
            }
            if (KycUtils.isEmpty(shopArea)) {
                inputDataIsInvalid = true;
                etBusinessArea.setError("Invalid Business Area");
            }
            if (KycUtils.isEmpty(shopCity)) {
                inputDataIsInvalid = true;
                etBusinessCity.setError("Invalid Business City");
            }
            if (KycUtils.isEmpty(address) || address.length() < 5) {
                inputDataIsInvalid = true;
                etAddress.setError("The address must be at least 5 characters");
            }
            if (KycUtils.isInvalidPincode(shopPinCode)) {
                inputDataIsInvalid = true;
                etBusinessPincode.setError("Invalid Business Pincode");
            }

            if (KycUtils.isEmpty(state)) {
                inputDataIsInvalid = true;
                txtState.setError("Invalid State");
            }
            if (KycUtils.isEmpty(district)) {
                inputDataIsInvalid = true;
                etDistrict.setError("Invalid District");
            }

            if (KycUtils.isEmpty(shopState)) {
                inputDataIsInvalid = true;
                txtBusinessState.setError("Invalid Business State");
            }

            // The endpoint follows the stored mode: update posts to updateAgent, anything else to
            // onboardAgent.
            if (!inputDataIsInvalid) {
                String url;
                if (SessionManager.getInstance(getActivity()).getMode().equalsIgnoreCase("update")) {
                    url = "https://api.agentpay.example/api/v1/aeps/sdk/updateAgent";
                } else {
                    url = "https://api.agentpay.example/api/v1/aeps/sdk/onboardAgent";
                }
                postAgent(url);
            }
        }
    }

    /**
     * Hides the form and shows the progress bar while the request is in flight; both the response
     * and the error callbacks hide the progress bar and show the form again.
     */
    private void postAgent(String url) {
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        AgentRequest agentRequest = new AgentRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {

                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                if (response != null) {
                    try {
                        // The body bytes are decoded with the platform default charset before JSON
                        // parsing.
                        final JSONObject responseJson = new JSONObject(new String(response.data));
                        // getBoolean and getString throw JSONException when a key is missing,
                        // which lands in the catch below.
                        boolean hasError = responseJson.getBoolean("error");
                        if (hasError) {

                            String message = responseJson.getString("message");
                            txtErrorMessage.setVisibility(View.VISIBLE);
                            // Only this exact message, in any letter case, leads to per-field
                            // parsing of data; any other message is shown as it is.
                            if (message.equalsIgnoreCase("All fields are required")) {
                                JSONObject data = responseJson.getJSONObject("data");
                                // Each field's messages are appended with a newline to the banner
                                // text. setError replaces the earlier error, so a field with two
                                // messages shows only the second while the banner lists both.
                                String errMsg = "";

                                if (data.has("mobile_no")) {
                                    JSONArray mobileNoErrArray = data.getJSONArray("mobile_no");

                                    // Agent is already registered, so send the details as an update
                                    if ("The mobile no has already been taken.".equalsIgnoreCase(mobileNoErrArray.getString(0))) {
                                        // The first entry of the mobile_no array decides this
                                        // branch. The same form values are posted again to the
                                        // update endpoint, whose answer shows any field errors.
                                        postAgent("https://api.agentpay.example/api/v1/aeps/sdk/updateAgent");
                                        return;
                                    } else {
                                        for (int i = 0; i < mobileNoErrArray.length(); i++) {
                                            errMsg += mobileNoErrArray.getString(i) + "\n";
                                            txtMobileNumber.setError(mobileNoErrArray.getString(i) + "\n");
                                        }
                                    }
                                }
                                // Name errors go to the last-name field because the server
                                // receives first and last name joined as one name.
                                if (data.has("name")) {
                                    JSONArray nameErrArray = data.getJSONArray("name");
                                    for (int i = 0; i < nameErrArray.length(); i++) {
                                        errMsg += nameErrArray.getString(i) + "\n";
                                        etLastName.setError(nameErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("company_name")) {
                                    JSONArray companyNameErrArray = data.getJSONArray("company_name");
                                    for (int i = 0; i < companyNameErrArray.length(); i++) {
                                        errMsg += companyNameErrArray.getString(i) + "\n";
                                        etBusinessName.setError(companyNameErrArray.getString(i) + "\n");
                                    }
                                }

                                if (data.has("email_id")) {
                                    JSONArray emailIdErrArray = data.getJSONArray("email_id");
                                    for (int i = 0; i < emailIdErrArray.length(); i++) {
                                        errMsg += emailIdErrArray.getString(i) + "\n";
                                        etEmail.setError(emailIdErrArray.getString(i) + "\n");
                                    }
                                }

                                if (data.has("dob")) {
                                    JSONArray dobErrArray = data.getJSONArray("dob");
                                    for (int i = 0; i < dobErrArray.length(); i++) {
                                        errMsg += dobErrArray.getString(i) + "\n";
                                        txtDateOfBirth.setError(dobErrArray.getString(i) + "\n");
                                    }
                                }

                                if (data.has("pin_code")) {
                                    JSONArray pinCodeErrArray = data.getJSONArray("pin_code");
                                    for (int i = 0; i < pinCodeErrArray.length(); i++) {
                                        errMsg += pinCodeErrArray.getString(i) + "\n";
                                        etPincode.setError(pinCodeErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("district")) {
                                    JSONArray districtErrArray = data.getJSONArray("district");
                                    for (int i = 0; i < districtErrArray.length(); i++) {
                                        errMsg += districtErrArray.getString(i) + "\n";
                                        etDistrict.setError(districtErrArray.getString(i) + "\n");
                                    }
                                }

                                // Errors on the state ids are shown on the state text views, since
                                // the ids themselves have no input field.
                                if (data.has("state_id")) {
                                    JSONArray stateErrArray = data.getJSONArray("state_id");
                                    for (int i = 0; i < stateErrArray.length(); i++) {
                                        errMsg += stateErrArray.getString(i) + "\n";
                                        txtState.setError(stateErrArray.getString(i) + "\n");
                                    }
                                }

                                if (data.has("city")) {
                                    JSONArray cityErrArray = data.getJSONArray("city");
                                    for (int i = 0; i < cityErrArray.length(); i++) {
                                        errMsg += cityErrArray.getString(i) + "\n";
                                        etCity.setError(cityErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("area")) {
                                    JSONArray areaErrArray = data.getJSONArray("area");
                                    for (int i = 0; i < areaErrArray.length(); i++) {
                                        errMsg += areaErrArray.getString(i) + "\n";
                                        etArea.setError(areaErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("address")) {
                                    JSONArray addressErrArray = data.getJSONArray("address");
                                    for (int i = 0; i < addressErrArray.length(); i++) {
                                        errMsg += addressErrArray.getString(i) + "\n";
                                        etAddress.setError(addressErrArray.getString(i) + "\n");
                                    }
                                }

                                if (data.has("shop_pin_code")) {
                                    JSONArray shopPinErrArray = data.getJSONArray("shop_pin_code");
                                    for (int i = 0; i < shopPinErrArray.length(); i++) {
                                        errMsg += shopPinErrArray.getString(i) + "\n";
                                        etBusinessPincode.setError(shopPinErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("shop_district")) {
                                    JSONArray shopDistrictErrArray = data.getJSONArray("shop_district");
                                    for (int i = 0; i < shopDistrictErrArray.length(); i++) {
                                        errMsg += shopDistrictErrArray.getString(i) + "\n";
                                        etBusinessDistrict.setError(shopDistrictErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("shop_state_id")) {
                                    JSONArray shopStateErrArray = data.getJSONArray("shop_state_id");
                                    for (int i = 0; i < shopStateErrArray.length(); i++) {
                                        errMsg += shopStateErrArray.getString(i) + "\n";
                                        txtBusinessState.setError(shopStateErrArray.getString(i) + "\n");
                                    }
                                }

                                if (data.has("shop_city")) {
                                    JSONArray shopCityErrArray = data.getJSONArray("shop_city");
                                    for (int i = 0; i < shopCityErrArray.length(); i++) {
                                        errMsg += shopCityErrArray.getString(i) + "\n";
                                        etBusinessCity.setError(shopCityErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("shop_area")) {
                                    JSONArray shopAreaErrArray = data.getJSONArray("shop_area");
                                    for (int i = 0; i < shopAreaErrArray.length(); i++) {
                                        errMsg += shopAreaErrArray.getString(i) + "\n";
                                        etBusinessArea.setError(shopAreaErrArray.getString(i) + "\n");
                                    }
                                }
                                if (data.has("shop_address")) {
                                    JSONArray shopAddressErrArray = data.getJSONArray("shop_address");
                                    for (int i = 0; i < shopAddressErrArray.length(); i++) {
                                        errMsg += shopAddressErrArray.getString(i) + "\n";
                                        etBusinessAddress.setError(shopAddressErrArray.getString(i) + "\n");
                                    }
                                }

                                // The banner shows every collected message; if data held none of
                                // the checked keys it is set to an empty string.
                                txtErrorMessage.setText(errMsg);

                            } else
                                txtErrorMessage.setText(message);
                            contentLayout.setVisibility(View.VISIBLE);
                        } else {

                            // A response without an error moves the flow on through the host.
                            // After onDetach clears the listener, success has no effect.
                            if (listener != null) {
                                listener.onNext(PersonalDetailsFragment.this);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                if (getActivity() != null)
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                contentLayout.setVisibility(View.VISIBLE);
            }
        }) {
            // The developer credentials go in the headers, not in the form body.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("developer_key", developerKey);
                params.put("developer_pass", developerPass);
                return params;
            }

            // Built from the copy taken in onClick, so the values are those of the last Next
            // click, not the current screen text.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("handler_id", "5");
                // First and last name are joined with one space, the same separator onCreateView
                // splits on: first "A B" and last "C" are sent as "A B C" and reload as first "A
                // B", last "C".
                params.put("name", firstName.trim() + " " + lastName.trim());
                // The number comes from the arguments, not from the text view that was validated;
                // onCreateView set that view from the same value.
                params.put("mobile_no", mobileNo.trim());
                params.put("company_name", companyName.trim());
                params.put("email_id", email.trim());
                // The date text shown on screen is converted by toServerDate before sending.
                params.put("dob", KycUtils.toServerDate(dob));
                params.put("partner_agent_id", partnerAgentId);
                params.put("pin_code", pinCode);
                params.put("district", district.trim());
                // Sent as text; it is "0" when no state was ever chosen or loaded.
                params.put("state_id", "" + stateId);
                params.put("city", city.trim());
                params.put("area", area.trim());
                params.put("address", address.trim());
                // The optional business contact is sent as alternate_mobile_no and may be an empty
                // string.
                params.put("alternate_mobile_no", businessContactNo.trim());
                params.put("shop_pin_code", shopPinCode.trim());
                params.put("shop_district", shopDistrict.trim());
                params.put("shop_state_id", "" + shopStateId);
                params.put("shop_area", shopArea);
                params.put("shop_address", shopAddress.trim());
                params.put("shop_city", shopCity.trim());

                return params;
            }
        };
        // A 40000 ms timeout with 0 retries means a single attempt, so the backoff multiplier has
        // nothing to act on.
        agentRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Requests go through the shared queue from RequestQueueManager.
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(agentRequest);
    }

    /**
     * Implemented by the host activity; onNext receives this fragment once the server accepts the
     * details.
     */
    public interface OnNextListener {
        void onNext(Fragment fragment);
    }
}
