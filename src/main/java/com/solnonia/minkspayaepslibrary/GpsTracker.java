/*
 * Reads the last known position once, in the constructor, and never asks for updates, so a
 * long-lived instance keeps its first answer. Without fine location permission, or when neither
 * provider has a fix, both coordinates read 0.0.
 */
package com.solnonia.minkspayaepslibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position, from GPS or else the network provider.
 */
public class GpsTracker {

    private final LocationManager locationManager;
    private Location location;

    public GpsTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // GPS is tried first. The network provider is asked only when GPS has no fix and the
            // network provider is enabled.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
    }

    /**
     * Checked live on every call, unlike the stored position.
     */
    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }
}
