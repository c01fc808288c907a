/*
 * Login activity that acts as LoginView for LoginPresenter: button taps call the presenter, which
 * reads field text through the getters and answers through the show methods. All forms live in one
 * layout; showForm keeps exactly one of them visible, or none after sign-in, and messageText shows
 * results above them. The progress dialog is shown before requests and hidden by the result or
 * error callbacks. A successful sign-in stores the first account in AppConstants.userInfo and
 * starts MainNewActivity.
 */
package com.lanbefen.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.dashBoard.MainNewActivity;
import com.lanbefen.model.UserInfo;
import com.lanbefen.progress.ProgressIndicator;
import com.lanbefen.session.AppConstants;

import in.dorbetia.R;
import in.dorbetia.b.LoginBinding;

import java.util.ArrayList;

/**
 * The launcher: sign-in with password and OTP, forgot password and sign-up, one form at a time,
 * all driven by LoginPresenter. Messages from the server show in the text above the forms.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {

    private LoginBinding binding;
    private LoginPresenter presenter;
    private ProgressIndicator progressIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The presenter gets this activity as its view, so every callback below reaches the
        // activity through it.
        presenter = new LoginPresenter(this);
        progressIndicator = new ProgressIndicator(this);

        binding.signInButton.setOnClickListener(view -> presenter.validateLoginForm());
        // The OTP text is passed untrimmed here, unlike the forgot-password OTP below.
        binding.verifyOtpButton.setOnClickListener(view -> presenter.loginWithOtp(binding.otpInput.getText().toString()));
        binding.sendOtpButton.setOnClickListener(view -> presenter.validateUserName());
        // Progress is shown here, before the call; showPasswordChangeResult or showErrorMessage
        // hides it.
        binding.resetPasswordButton.setOnClickListener(view -> {
            progressIndicator.show();
            presenter.submitForgotPasswordOtp(binding.forgotOtpInput.getText().toString().trim());
        });
        binding.signUpButton.setOnClickListener(view -> presenter.validateSignUpForm());
        binding.forgotPasswordButton.setOnClickListener(view -> showForm(binding.forgotPasswordLayout));
        binding.signUpLinkButton.setOnClickListener(view -> showForm(binding.signUpLayout));
        binding.backButton.setOnClickListener(view -> showForm(binding.loginLayout));
    }

    /**
     * Shows one form (null: none) and clears the message; Back is offered on every form but
     * sign-in.
     */
    private void showForm(View form) {
        // Each form is compared by identity with the argument. forgotOtpLayout is always hidden
        // here, and only showInfoMessage reveals it. Example: showForm(binding.otpLayout) shows
        // the OTP form and Back and hides the rest, while showForm(null) hides every form and
        // Back.
        binding.loginLayout.setVisibility(form == binding.loginLayout ? View.VISIBLE : View.GONE);
        binding.otpLayout.setVisibility(form == binding.otpLayout ? View.VISIBLE : View.GONE);
        binding.forgotPasswordLayout.setVisibility(form == binding.forgotPasswordLayout ? View.VISIBLE : View.GONE);
        binding.forgotOtpLayout.setVisibility(View.GONE);
        binding.signUpLayout.setVisibility(form == binding.signUpLayout ? View.VISIBLE : View.GONE);
        binding.backButton.setVisibility(form == binding.loginLayout || form == null ? View.GONE : View.VISIBLE);
        // Clearing the message on every switch keeps a result from one form from showing over
        // another.
        binding.messageText.setVisibility(View.GONE);
    }

    private void showText(String message, boolean error) {
        // One text view serves both kinds of message; only the colour tells an error apart.
        binding.messageText.setTextColor(ContextCompat.getColor(this, error ? R.color.error_text : R.color.message_text));
        binding.messageText.setText(message);
        binding.messageText.setVisibility(View.VISIBLE);
    }

    /**
     * The screen after sign-in: the signed-in user is shown here and the dashboard opens.
     */
    private void openNextScreen() {
        // This activity is not finished, so Back from the dashboard returns here with the forms
        // hidden and the signed-in text shown.
        showForm(null);
        // Needs AppConstants.userInfo to be set already, which showUserList does just before
        // calling this.
        showText("Signed in as " + AppConstants.userInfo.getName() + " (" + AppConstants.userInfo.getUserName() + ")", false);
        startActivity(new Intent(this, MainNewActivity.class));
    }

    @Override
    public String getUserName() {
        return binding.userNameInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return binding.passwordInput.getText().toString();
    }

    @Override
    public String getUserType() {
        // With nothing selected the spinner returns null, which becomes the text "null".
        return String.valueOf(binding.userTypeSpinner.getSelectedItem());
    }

    @Override
    public String getMobileNumber() {
        return binding.forgotMobileInput.getText().toString();
    }

    @Override
    public String getSignUpName() {
        return binding.signUpNameInput.getText().toString();
    }

    @Override
    public String getSignUpAddress() {
        return binding.signUpAddressInput.getText().toString();
    }

    @Override
    public String getSignUpMobile() {
        return binding.signUpMobileInput.getText().toString();
    }

    @Override
    public String getSignUpEmail() {
        return binding.signUpEmailInput.getText().toString();
    }

    @Override
    public void showEmptyUserName() {
        binding.userNameInput.setError("Please enter user name");
    }

    @Override
    public void showEmptyPassword() {
        binding.passwordInput.setError("Please enter password");
    }

    @Override
    public void showEmptyOtp() {
        binding.otpInput.setError("Please enter OTP");
    }

    @Override
    public void showInvalidMobile() {
        binding.forgotMobileInput.setError("Please enter valid mobile number");
    }

    @Override
    public void showNameError() {
        binding.signUpNameInput.setError("Please enter name");
    }

    @Override
    public void showAddressError() {
        binding.signUpAddressInput.setError("Please enter address");
    }

    @Override
    public void showMobileError() {
        binding.signUpMobileInput.setError("Please enter 10 digit mobile number");
    }

    @Override
    public void showEmailError() {
        binding.signUpEmailInput.setError("Please enter e-mail id");
    }

    @Override
    public void proceed() {
        // Both validations end here: the visible form tells which request follows.
        if (binding.signUpLayout.getVisibility() == View.VISIBLE) {
            // The sign-up path shows no progress here, while the forgot-password path shows it
            // before its request.
            presenter.signUpFixedDist();
        } else {
            progressIndicator.show();
            presenter.forgotPassword();
        }
    }

    @Override
    public void showRequestSent() {
        // Only shows the progress dialog; the text area is left unchanged.
        progressIndicator.show();
    }

    @Override
    public void hideProgress() {
        progressIndicator.hide();
    }

    @Override
    public void showOtpScreen() {
        hideProgress();
        showForm(binding.otpLayout);
    }

    @Override
    public void showUserList(ArrayList<UserInfo> userInfoList) {
        hideProgress();
        // Only the first account is kept; the list must not be empty, since get(0) on an empty
        // list throws.
        AppConstants.userInfo = userInfoList.get(0);
        openNextScreen();
    }

    @Override
    public void showMessage(String message) {
        showText(message, false);
    }

    @Override
    public void showInfoMessage(String message) {
        showText(message, false);
        // The forgot-password OTP form appears under the message while the current form stays
        // visible, because showText changes no other view.
        binding.forgotOtpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String message) {
        // The error and result paths both close the progress dialog first, so a failed request
        // does not leave it open.
        hideProgress();
        showText(message, true);
    }

    @Override
    public void showPasswordChangeResult(String message) {
        hideProgress();
        showText(message, false);
    }

    @Override
    public void showUpdateAndroidDialog() {
        hideProgress();
        // The OK button has no listener and only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Update required")
                .setMessage("Please update android version")
                .setPositiveButton("OK", null)
                .show();
    }
}
