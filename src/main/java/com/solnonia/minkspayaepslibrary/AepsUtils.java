/*
 * Helpers shared by the AEPS screens: a text check that also rejects "null", a readable message
 * for a failed Volley request, and the write that marks the session step.
 */
package com.solnonia.minkspayaepslibrary;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class AepsUtils {

    /**
     * False for null, blank text and the text "null" (what JSONObject.getString gives for a JSON
     * null).
     */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty() && !"null".equalsIgnoreCase(value.trim());
    }

    /**
     * The server's "message" when the failed response carries one, otherwise a text for the kind
     * of failure.
     */
    public static String getErrorMessage(VolleyError error) {
        // The response body is checked first, so a timeout or a lost connection reaches the type
        // checks only when Volley got no response.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            try {
                JSONObject json = new JSONObject(body);
                if (json.has("message")) {
                    return json.getString("message");
                }
            } catch (JSONException e) {
                // not JSON: the status code below tells what failed
            }
            // Reached for a non-JSON body or for JSON without "message", giving for example
            // "Server error 500".
            return "Server error " + error.networkResponse.statusCode;
        }
        if (error instanceof TimeoutError) {
            return "Server is taking too long to respond, try again";
        }
        if (error instanceof NoConnectionError) {
            return "No internet connection";
        }
        // Last resort: Volley's own message, or a generic text when that message is blank or
        // "null".
        return isValidString(error.getMessage()) ? error.getMessage() : "Something went wrong";
    }

    /**
     * Records that the agent's registration is done and a transaction session has begun.
     */
    public static void saveSession(Context context) {
        // SessionManager.setStep writes with apply, so the step is saved in the background and no
        // failure is reported.
        SessionManager.getInstance(context).setStep("transaction");
    }
}
