/*
 * Builds a new NetworkHelper on each call and returns whether that context has a connected active
 * network.
 */
package com.lanbefen;

import android.content.Context;

import com.lanbefen.network.NetworkHelper;

/**
 * Connectivity check for screens that hold no NetworkHelper of their own.
 */
public class NetworkChecker {

    public boolean isConnected(Context context) {
        return new NetworkHelper(context).isConnected();
    }
}
