/*
 * Posts one encrypted login-flow request through ServerClient and routes the reply, by request
 * name, to the matching LoginContract handler. ServerClient delivers on the main thread, so the
 * handlers and the failure path can touch the UI directly. A non-200 status, a connection failure
 * and an unknown request name all end in onFailure.
 */
package com.lanbefen.api;

import com.lanbefen.login.LoginContract;

/**
 * Sends one encrypted request of the login flows to the server and hands the encrypted reply, on
 * the main thread, to the LoginContract handler of that request. A failed connection or an error
 * status hides the progress and shows a message.
 */
public class ApiRequest {

    public LoginContract callback;

    public void execute(String encryptedString, String key, final String requestName) {
        ServerClient.post(requestName, encryptedString, key, new ServerClient.Reply() {
            @Override
            public void onReply(int status, String body) {
                // Only exactly 200 passes; a 201 and a 500 both become a message such as "Server
                // error 500. Please try again."
                if (status != 200) {
                    onFailure("Server error " + status + ". Please try again.");
                    return;
                }
                // Names must match exactly; "Login" and "LoginWithOTP" share one handler, and any
                // other name is reported as unknown without reaching a handler.
                switch (requestName) {
                    case "Login":
                    case "LoginWithOTP":
                        callback.handleLoginResponse(body);
                        break;
                    case "ForgotPassword":
                        callback.handleForgotPasswordResponse(body);
                        break;
                    case "ForgotPasswordSubmitOTP":
                        callback.handlePasswordChangeResponse(body);
                        break;
                    case "SignUpFixedDist":
                        callback.handleSignUpResponse(body);
                        break;
                    default:
                        onFailure("Unknown request " + requestName);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.dismissProgress();
                callback.showMessage(message);
            }
        });
    }
}
