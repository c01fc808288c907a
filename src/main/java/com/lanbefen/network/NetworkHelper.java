/*
 * Wraps one context. isConnected asks ConnectivityManager for the active network and reports
 * whether it is connected, and showNoInternetMessage shows the Messages text as a long toast.
 */
package com.lanbefen.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lanbefen.session.Messages;

/**
 * Connectivity check for one context, with the message shown when there is no connection.
 */
public class NetworkHelper {

    private final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network this is null, which also counts as offline.
        return info != null && info.isConnected();
    }

    public void showNoInternetMessage() {
        Toast.makeText(context, Messages.TURN_ON_INTERNET, Toast.LENGTH_LONG).show();
    }
}
