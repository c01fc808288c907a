/*
 * Wraps one ProgressDialog built for the given context. show and hide check isShowing first, so
 * repeated show calls display it once and hide on a closed dialog does nothing.
 */
package com.lanbefen.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A non-cancelable "Please wait..." dialog shown while a request is running.
 */
public class ProgressIndicator {

    private final ProgressDialog dialog;

    public ProgressIndicator(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
