/*
 * Presenter contract for the login screen. The activity calls the action methods on taps.
 * ApiRequest calls the handle method chosen by request name with the reply body, or calls
 * dismissProgress and then showMessage when a request fails.
 */
package com.lanbefen.login;

/**
 * What the login screen asks of its presenter, and the handlers ApiRequest hands each reply to.
 */
public interface LoginContract {

    void dismissProgress();

    void showMessage(String message);

    void validateLoginForm();

    void loginWithOtp(String otpValue);

    void validateUserName();

    void forgotPassword();

    void submitForgotPasswordOtp(String otpValue);

    void validateSignUpForm();

    void signUpFixedDist();

    void handleLoginResponse(String responseString);

    void handleForgotPasswordResponse(String responseString);

    void handlePasswordChangeResponse(String responseString);

    void handleSignUpResponse(String responseString);

    void handleFixedDistResponse(String responseString);

    void handleLoginDetails(String responseString);

    void handleUpdateResponse(String responseString);

    void handleOtpValidation(String responseString);
}
