/*
 * View contract the presenter drives: getters read the current field text, and each showEmpty or
 * show...Error method flags one field. The remaining show methods report request progress and
 * results.
 */
package com.lanbefen.login;

import com.lanbefen.model.UserInfo;

import java.util.ArrayList;

/**
 * The login screen as LoginPresenter drives it: sign-in with OTP, forgot password and sign-up.
 */
public interface LoginView {

    /**
     * LoginActivity returns the field text as typed and untrimmed, so blank or padded input
     * reaches the presenter as it is.
     */
    String getUserName();

    String getPassword();

    String getUserType();

    String getMobileNumber();

    String getSignUpName();

    String getSignUpAddress();

    String getSignUpMobile();

    String getSignUpEmail();

    void showEmptyUserName();

    void showEmptyPassword();

    void showEmptyOtp();

    void showInvalidMobile();

    void showNameError();

    void showAddressError();

    void showMobileError();

    void showEmailError();

    /** Called once validateUserName or validateSignUpForm has passed. */
    void proceed();

    void showRequestSent();

    void hideProgress();

    void showOtpScreen();

    void showUserList(ArrayList<UserInfo> userInfoList);

    void showMessage(String message);

    void showInfoMessage(String message);

    void showErrorMessage(String message);

    void showPasswordChangeResult(String message);

    void showUpdateAndroidDialog();
}
