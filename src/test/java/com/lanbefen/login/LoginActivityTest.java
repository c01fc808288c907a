package com.lanbefen.login;

import static com.lanbefen.StandInServer.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.StandInServer;
import com.lanbefen.dashBoard.MainNewActivity;
import com.lanbefen.session.AppConstants;
import com.lanbefen.stub.RechargeServer;

import in.dorbetia.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule public StandInServer standIn = new StandInServer();
    private LoginActivity activity;

    @Before public void launch() {
        // AppConstants is static and outlives a test, so a user left signed in by an earlier test
        // is cleared first.
        AppConstants.userInfo = null;
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) { ((EditText) activity.findViewById(id)).setText(text); }
    private void click(int id) { activity.findViewById(id).performClick(); }
    private boolean shown(int id) { return activity.findViewById(id).isShown(); }
    private String message() { return ((TextView) activity.findViewById(R.id.messageText)).getText().toString(); }
    private CharSequence error(int id) { return ((EditText) activity.findViewById(id)).getError(); }
    /**
     * Waits until the message view is visible and holds the text, so text in a hidden view doesn't
     * count.
     */
    private void awaitMessage(String part) { await(() -> shown(R.id.messageText) && message().contains(part)); }

    private void signIn(String user, String password) {
        type(R.id.userNameInput, user);
        type(R.id.passwordInput, password);
        click(R.id.signInButton);
    }

    private void enterLoggedOtp(String user) {
        await(() -> shown(R.id.otpLayout));
        type(R.id.otpInput, standIn.lastLogged("OTP for " + user));
        click(R.id.verifyOtpButton);
    }

    @Test public void signsInWithPasswordThenTheLoggedCode() {
        signIn("retailer1", "Shop@2024");
        // The progress dialog shows straight away, before any reply arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enterLoggedOtp("retailer1");
        awaitMessage("Signed in as Asha Traders (retailer1)");
        assertEquals("Retailer", AppConstants.userInfo.getRole());
        assertEquals(MainNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test public void refusesEmptyFieldsWrongPasswordAndBackOfficeRoles() {
        // A single space counts as an empty user name. These errors are set during the click, so
        // no waiting is needed.
        signIn(" ", "x");
        assertEquals("Please enter user name", error(R.id.userNameInput));
        signIn("retailer1", "");
        assertEquals("Please enter password", error(R.id.passwordInput));

        signIn("retailer1", "wrong");
        awaitMessage("Invalid User");
        assertTrue(shown(R.id.loginLayout));
        // A refused password leaves the form up and the progress dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        signIn("support1", "Help@2024");
        enterLoggedOtp("support1");
        awaitMessage("Unauthorized access!");
        // support1 passes the OTP step, but its role is refused, so no user is stored.
        assertNull(AppConstants.userInfo);
    }

    @Test public void forgotPasswordGivesANewPasswordThatSignsIn() {
        click(R.id.forgotPasswordButton);
        type(R.id.forgotMobileInput, " 12345 ");
        click(R.id.sendOtpButton);
        assertEquals("Please enter valid mobile number", error(R.id.forgotMobileInput));

        type(R.id.forgotMobileInput, "9876543210");
        click(R.id.sendOtpButton);
        awaitMessage("OTP has been sent on your registered mobile number");
        assertTrue(shown(R.id.forgotOtpLayout));
        type(R.id.forgotOtpInput, standIn.lastLogged("Password OTP for 9876543210"));
        click(R.id.resetPasswordButton);
        awaitMessage("New password: ");
        // 14 is the length of "New password: ", so what remains of the message is the new
        // password.
        String newPassword = message().substring(message().indexOf("New password: ") + 14);

        click(R.id.backButton);
        signIn("retailer1", "Shop@2024");
        // The old password no longer works after the reset.
        awaitMessage("Invalid User");
        signIn("retailer1", newPassword);
        enterLoggedOtp("retailer1");
        awaitMessage("Signed in as Asha Traders");
    }

    @Test public void signUpReportsAnEmptyFieldThenRecordsTheRequestOnce() {
        click(R.id.signUpLinkButton);
        type(R.id.signUpNameInput, "Meena Stores");
        type(R.id.signUpMobileInput, "9988776655");
        type(R.id.signUpEmailInput, "meena@example.com");
        click(R.id.signUpButton);
        assertEquals("Please enter address", error(R.id.signUpAddressInput));
        // The absence of any log line starting with SignUpFixedDist shows that the missing address
        // stopped the request before it reached the server; the log itself serves as the failure
        // message.
        assertTrue(standIn.server.log().toString(), standIn.server.log().stream().noneMatch(l -> l.startsWith("SignUpFixedDist")));

        type(R.id.signUpAddressInput, "12 Market Road, Pune");
        click(R.id.signUpButton);
        awaitMessage("Sign up request received. We will contact you on 9988776655");
        assertTrue(standIn.lastLogged("Sign-up request").contains("12 Market Road"));

        ((TextView) activity.findViewById(R.id.messageText)).setText("");
        click(R.id.signUpButton);
        awaitMessage("Mobile number already registered");
    }

    @Test public void unexpectedReplyOrUnreachableServerHidesProgressAndSaysSo() {
        // The Login route now answers OK with a body the app doesn't expect, and that must end in
        // the generic sign-in error.
        standIn.server.route("Login", request -> RechargeServer.Reply.ok("Account blocked"));
        signIn("retailer1", "Shop@2024");
        awaitMessage("Unable to sign in. Please try again.");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the server stopped, the request cannot connect, and the progress dialog must still
        // close.
        standIn.server.stop();
        signIn("retailer1", "Shop@2024");
        awaitMessage("Unable to connect to server");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
    }
}
