/*
 * Handles the PAN verification response by writing straight into KycFragment's package-visible
 * fields. An error response shows the message and marks the PAN as failed, and a verified response
 * marks it as passed. An unverified one shows the name the service returned and lets the user
 * accept it through PanConfirmListener. panNumber is the number that was sent, kept for that
 * dialog's PAN type checks.
 */
package com.solnonia.minkspayaepslibrary;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PanVerifyListener implements Response.Listener<NetworkResponse> {
    final KycFragment fragment;
    final String panNumber;

    PanVerifyListener(KycFragment fragment, String panNumber) {
        this.fragment = fragment;
        this.panNumber = panNumber;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        // The form is restored before parsing, so the UI comes back even when the body is not
        // valid JSON.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.formLayout.setVisibility(View.VISIBLE);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(new String(response.data));

                boolean error = jsonObject.getBoolean("error");
                if (error) {
                    String msg = jsonObject.getString("message");
                    fragment.errorText.setVisibility(View.VISIBLE);
                    fragment.errorText.setText(msg);
                    fragment.panNumberEdit.setError(msg);
                    fragment.panVerifyIcon.setImageResource(R.drawable.ic_un_succesful);
                    fragment.panVerified = false;
                } else {
                    JSONObject child = jsonObject.getJSONObject("data");
                    // upstreamName is read before the verified flag, so a response without it
                    // throws and lands in the JSONException handler even when verified is true.
                    String name = child.getString("upstreamName");

                    boolean verified = child.getBoolean("verified");
                    if (verified) {
                        fragment.panVerifyIcon.setImageResource(R.drawable.ic_success);
                        fragment.panVerified = true;
                    } else {
                        // When the PAN is not verified, panVerified and the icon stay unchanged
                        // until the user picks Yes. No only closes the dialog.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getActivity());
                        builder.setCancelable(true);
                        builder.setTitle("Confirm");
                        builder.setMessage(name + "\nDo you want to proceed with this name?");
                        builder.setPositiveButton("Yes",
                                new PanConfirmListener(this, name));
                        builder.setNegativeButton("No",
                                (dialog, which) -> dialog.dismiss()
                        );
                        builder.show();

                    }
                }
            } catch (JSONException e) {
                fragment.panVerified = false;
                Toast.makeText(fragment.getActivity(), "Failed " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
