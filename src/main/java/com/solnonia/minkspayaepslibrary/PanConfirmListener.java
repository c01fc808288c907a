/*
 * Handles the Yes button of the PAN name confirmation dialog. It marks the fragment's PAN as
 * verified and stores the name returned by the PAN service as the holder name, the company name or
 * both, which submitAgentRequest later sends as name or company_name.
 */
package com.solnonia.minkspayaepslibrary;

import android.content.DialogInterface;

class PanConfirmListener implements DialogInterface.OnClickListener {
    final PanVerifyListener verifyListener;
    final String upstreamName;

    PanConfirmListener(PanVerifyListener verifyListener, String upstreamName) {
        this.verifyListener = verifyListener;
        this.upstreamName = upstreamName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        verifyListener.fragment.panVerifyIcon.setImageResource(R.drawable.ic_success);
        verifyListener.fragment.panVerified = true;
        // Only a 10-character number is examined, and either test can match on its own. For
        // example, an individualPan whose fourth character is 'C' matches both, so the name is
        // stored as holderName and as companyName.
        if (verifyListener.panNumber != null && verifyListener.panNumber.length() == 10) {
            if (verifyListener.fragment.panType.equalsIgnoreCase("individualPan") || verifyListener.panNumber.charAt(3) == 'P') {
                verifyListener.fragment.holderName = upstreamName;

            }
            if (verifyListener.fragment.panType.equalsIgnoreCase("businessPan") || verifyListener.panNumber.charAt(3) == 'C' || verifyListener.panNumber.charAt(3) == 'H') {
                verifyListener.fragment.companyName = upstreamName;

            }
        }
    }
}
