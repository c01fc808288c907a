/*
 * Shows each message as a long-duration toast on the stored context; every call creates a new
 * toast.
 */
package com.lanbefen.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as a long toast.
 */
public class ToastHelper {

    private final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
