/*
 * Drives the login, OTP, forgotten-password and sign-up screens of a LoginView. Request methods
 * read fields from the view and AppConstants, build a JSON object, encrypt it with Crypto and
 * start a new ApiRequest with this presenter as callback and an operation name such as "Login" or
 * "ForgotPassword". The handle methods receive the encrypted reply, decrypt it and choose a view
 * action by matching its text. Validation methods show one error at a time or call proceed;
 * exceptions are printed and otherwise swallowed, except in handleLoginResponse.
 */
package com.lanbefen.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ApiRequest;
import com.lanbefen.crypto.Crypto;
import com.lanbefen.logging.ActivityLogger;
import com.lanbefen.model.UserInfo;
import com.lanbefen.session.AppConstants;
import com.lanbefen.session.UserRoles;
import com.lanbefen.session.Validator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract {

    LoginView view;
    /**
     * Filled by validateLoginForm with trimmed input, used only for its emptiness checks.
     */
    String userName, password;
    ActivityLogger logger = new ActivityLogger();

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    private void onOtpSent() {
        view.showOtpScreen();
    }

    private void showError(String message) {
        view.showErrorMessage(message);
    }

    @Override
    public void dismissProgress() {
        view.hideProgress();
    }

    /**
     * Hides progress before showing the text, so every handler that ends in showMessage also
     * clears the spinner.
     */
    @Override
    public void showMessage(String message) {
        dismissProgress();
        view.showMessage(message);
    }

    /**
     * If encryption yields null or an empty string, no request is sent and the view gets no
     * message or progress change.
     */
    public void login(String username, String password, String ipAddress, String usertype, String reCaptchaToken) {
        Crypto crypto = new Crypto();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("UserName", username);
            jsonRequest.put("Password", password);
            jsonRequest.put("IpAddress", ipAddress);
            jsonRequest.put("UserType", usertype);
            jsonRequest.put("ReCaptchaToken", reCaptchaToken);
            jsonRequest.put("AndroidToken", AppConstants.androidToken);
            jsonRequest.put("AndroidVersion", AppConstants.androidVersion);

            String jsonString = jsonRequest.toString();

            String encryptedString = crypto.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);
            if (encryptedString != null && !encryptedString.equals("")) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.callback = this;
                // The third argument names the server operation; the empty second argument is
                // passed unchanged to ApiRequest.
                apiRequest.execute(encryptedString, "", "Login");
                // Tells the view the request went out; forgotPassword and submitForgotPasswordOtp
                // skip this step.
                onRequestSent();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleUserList(ArrayList<UserInfo> userInfoList) {
        view.showUserList(userInfoList);
    }

    @Override
    public void validateUserName() {
        // Needs at least 6 characters after trimming; for example "  12345 " trims to 5 characters
        // and is rejected, while "123456" proceeds.
        if (view.getMobileNumber().trim().isEmpty() || (view.getMobileNumber().trim().length() <= 5)) {
            view.showInvalidMobile();
        } else {
            view.proceed();
        }

    }

    @Override
    public void loginWithOtp(String otpValue) {
        // Only an empty OTP is rejected; username and password are read from the view again, and
        // the IP comes from AppConstants.
        if (otpValue.isEmpty()) {
            view.showEmptyOtp();
        } else {
            Crypto crypto = new Crypto();
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("UserName", view.getUserName());
                jsonRequest.put("Password", view.getPassword());
                jsonRequest.put("IpAddress", AppConstants.ipAddress);
                jsonRequest.put("OTP", otpValue);
                jsonRequest.put("AndroidToken", AppConstants.androidToken);
                jsonRequest.put("AndroidVersion", AppConstants.androidVersion);

                String jsonString = jsonRequest.toString();

                String encryptedString = crypto.encrypt(jsonString);
                logger.log("encrypted String", encryptedString);
                if (encryptedString != null && !encryptedString.equals("")) {
                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.callback = this;
                    apiRequest.execute(encryptedString, "", "LoginWithOTP");
                    onRequestSent();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void validateSignUpForm() {
        // Checks run in order and stop at the first failure, so only one error shows at a time.
        // Mobile must be exactly 10 characters; the other fields only need to be non-empty, and
        // they are not trimmed, so spaces pass.
        if (view.getSignUpName().isEmpty() || (view.getSignUpName().length() <= 0)) {
            view.showNameError();
        } else if (view.getSignUpAddress().isEmpty() || (view.getSignUpAddress().length() <= 0)) {
            view.showAddressError();
        } else if (view.getSignUpMobile().isEmpty() || (view.getSignUpMobile().length() != 10)) {
            view.showMobileError();
        } else if (view.getSignUpEmail().isEmpty() || (view.getSignUpEmail().length() <= 0)) {
            view.showEmailError();
        } else {
            view.proceed();
        }
    }

    @Override
    public void handleForgotPasswordResponse(String responseString) {
        // Progress is hidden first, so it is cleared even when decryption throws.
        dismissProgress();
        Crypto crypto = new Crypto();
        try {
            String decryptedS = crypto.decrypt(responseString);
            logger.log("forgotPasswordResponseDe", decryptedS);
            // A case-insensitive match; for example "PASS OTP sent" lower-cases to "pass otp sent"
            // and counts as success, and any other text is shown as it is.
            if (decryptedS.toLowerCase().contains("PASS OTP".toLowerCase())) {
                view.showInfoMessage("OTP has been sent on your registered mobile number");

            } else {
                showMessage(decryptedS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void forgotPassword() {
        Crypto crypto = new Crypto();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("MobileNo", view.getMobileNumber());
            String jsonString = jsonRequest.toString();

            String encryptedString = crypto.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);
            if (encryptedString != null && !encryptedString.equals("")) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.callback = this;
                apiRequest.execute(encryptedString, "", "ForgotPassword");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleSignUpResponse(String responseString) {
        Crypto crypto = new Crypto();
        try {
            logger.log("Sign Up Fixed Dist Res", responseString);
            String decryptedS = crypto.decrypt(responseString);
            logger.log("Sign Up Fixed Dist Res", decryptedS);
            showMessage(decryptedS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void validateLoginForm() {
        // Emptiness is judged on trimmed values, so "   " counts as empty, but login receives the
        // untrimmed view values and an empty reCAPTCHA token.
        userName = view.getUserName().trim();
        password = view.getPassword().trim();
        if (userName.isEmpty()) {
            view.showEmptyUserName();
        } else if (password.isEmpty()) {
            view.showEmptyPassword();
        } else {
            login(view.getUserName(), view.getPassword(), AppConstants.ipAddress, view.getUserType(), "");
        }
    }

    @Override
    public void handlePasswordChangeResponse(String responseString) {
        try {
            logger.log("Forget Pass OTP respo", responseString);
            Crypto crypto = new Crypto();
            String decryptedS = crypto.decrypt(responseString);
            logger.log("Forget Pass OTP respo", decryptedS);
            Validator validator = new Validator();
            String message = validator.isNotEmpty(decryptedS) ? decryptedS : "Password changed successfully";

            view.showPasswordChangeResult(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void signUpFixedDist() {
        Crypto crypto = new Crypto();
        JSONObject jsonRequest = new JSONObject();
        try {

            jsonRequest.put("Name", view.getSignUpName());
            jsonRequest.put("Address", view.getSignUpAddress());
            jsonRequest.put("MobileNo", view.getSignUpMobile());
            jsonRequest.put("EmailId", view.getSignUpEmail());
            String jsonString = jsonRequest.toString();
            logger.log("Sign Up Fixed Dist Req", jsonString);
            String encryptedString = crypto.encrypt(jsonString);
            logger.log("Sign Up Fixed Dist Req", encryptedString);
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.callback = this;
            apiRequest.execute(encryptedString, "", "SignUpFixedDist");
            onRequestSent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitForgotPasswordOtp(String otpValue) {
        Crypto crypto = new Crypto();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("MobileNo", view.getMobileNumber());
            jsonRequest.put("OTP", otpValue);

            String jsonString = jsonRequest.toString();
            String encryptedString = crypto.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);
            if (encryptedString != null && !encryptedString.equals("")) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.callback = this;
                apiRequest.execute(encryptedString, "", "ForgotPasswordSubmitOTP");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onRequestSent() {
        view.showRequestSent();
    }

    @Override
    public void handleFixedDistResponse(String responseString) {
        Crypto crypto = new Crypto();
        try {
            logger.log("Sign Up Fixed Dist Res", responseString);
            String decryptedS = crypto.decrypt(responseString);
            logger.log("Sign Up Fixed Dist Res", decryptedS);
            showMessage(decryptedS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void handleLoginResponse(String responseString) {
        Crypto crypto = new Crypto();
        try {
            String decryptedS = crypto.decrypt(responseString);
            // Routing is by message text: a reply containing the OTP phrase opens the OTP screen,
            // an exact "Invalid User" in any case is shown, and anything else is parsed as a JSON
            // array of UserInfo.
            if (decryptedS.contains("OTP sent on your contact number")) {
                onOtpSent();
            } else if (decryptedS.equalsIgnoreCase("Invalid User")) {
                showMessage(decryptedS);
            } else {
                Gson gson = new Gson();
                logger.log("DecryptedS body", decryptedS);
                // The TypeToken keeps the generic element type so Gson builds UserInfo objects
                // rather than generic maps.
                ArrayList<UserInfo> userInfoList = gson.fromJson(decryptedS, new TypeToken<ArrayList<UserInfo>>() {
                }.getType());
                // Only the first entry's role is checked, and system and support roles are
                // refused. Other text, an empty array or a missing role throws; the catch hides
                // progress and says that sign-in failed.
                if (userInfoList.get(0).getRole().equals(UserRoles.systemRole) || userInfoList.get(0).getRole().equals(UserRoles.supportRole)) {
                    showMessage("Unauthorized access!");
                } else {
                    handleUserList(userInfoList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to sign in. Please try again.");
        }
    }

    @Override
    public void handleLoginDetails(String responseString) {
        logger.log("Login FDetails1", responseString);
        Crypto crypto = new Crypto();
        try {
            String decryptedS = crypto.decrypt(responseString);
            logger.log("Login FDetails2", decryptedS);
            showMessage(decryptedS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleUpdateResponse(String responseString) {
        Crypto crypto = new Crypto();
        try {
            String decryptedS = crypto.decrypt(responseString);
            if (decryptedS.toLowerCase().contains("Please update android version".toLowerCase())) {
                view.showUpdateAndroidDialog();
            } else if (decryptedS.toLowerCase().contains("Please change your password first".toLowerCase())) {
                showError("Please change your password first");
            } else {
                showMessage(decryptedS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void handleOtpValidation(String responseString) {
        try {
            logger.log("Forget Pass OTP respo", responseString);
            Crypto crypto = new Crypto();
            String decryptedS = crypto.decrypt(responseString);
            logger.log("Forget Pass OTP respo", decryptedS);
            Validator validator = new Validator();
            String message = validator.isNotEmpty(decryptedS) ? decryptedS : "Unable to validate OTP";

            showMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
