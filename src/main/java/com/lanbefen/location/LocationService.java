/*
 * Finds the device's position once per startLocation call and hands it to a LocationCallback.
 * startLocation checks the network and the location setting, tells the callback the search began,
 * picks the GPS provider if enabled or else the network provider, and registers this object for
 * updates; after 10 seconds it also tries the last known network fix. onLocationChanged accepts
 * only the first fix, reverse-geocodes it to an address, stores it in
 * AppConstants.currentLocation, stops updates and calls onLocationReceived. The locationReceived
 * flag and the locationManager field are shared between these steps and the delayed fallback.
 */
package com.lanbefen.location;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbefen.logging.ActivityLogger;
import com.lanbefen.network.NetworkHelper;
import com.lanbefen.session.AppConstants;

import in.dorbetia.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Built directly with a caller's Context and callback rather than bound: onBind returns null, and
 * the instance registers itself as the LocationListener.
 */
public class LocationService extends Service implements LocationListener {
    private static final String TAG = LocationService.class.getSimpleName();

    /**
     * Used for system services, settings reads, permission checks, the enable-location dialog and
     * starting the settings activity.
     */
    private Context context;
    private LocationCallback callback;
    private LocationManager locationManager;
    private NetworkHelper connectivity;

    /**
     * gpsEnabled is reassigned only when the device lists a GPS provider, so otherwise it keeps
     * its earlier value, false on the first run.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    private ActivityLogger logger;
    /**
     * Reset at the start of every startLocation and set by the first handled fix, so each search
     * delivers at most one result.
     */
    boolean locationReceived = false;

    public LocationService(Context context, LocationCallback callback){
        this.context = context;
        this.callback = callback;
        connectivity = new NetworkHelper(context);
        logger = new ActivityLogger();
    }

    /**
     * Reports whether the device has a GPS provider at all, whether or not it is switched on;
     * false when the service or the provider list is missing.
     */
    private boolean isGpsAvailable(Context context) {
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        List<String> providers = lm.getAllProviders();
        if (providers == null) {
            return false;
        }
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; Enable opens the system location
     * settings, and nothing here retries, so startLocation must be called again once the user
     * returns.
     */
    private void showLocationDialog() {
        final Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.warning_dialog);
        TextView dialogText = dialog.findViewById(R.id.text_dialog);
        dialogText.setText("In order to proceed securely, " + context.getResources().getString(R.string.app_name) +  " need to enable your 'Location' service. Do you want to enable?");

        Button submitBtn = dialog.findViewById(R.id.btn_dialog);
        submitBtn.setText("Enable");
        submitBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent settings =  new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(settings);
            }
        });

        Button noBtn = dialog.findViewById(R.id.btnNo);
        noBtn.setText("Cancel");
        noBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Does nothing until startLocation has fetched the LocationManager; afterwards it unregisters
     * this listener from whichever provider was requested.
     */
    public void stopLocationUpdates(){
        if(locationManager != null)
            locationManager.removeUpdates(this);
    }

    public void startLocation(){
        // Cleared first so a new fix can be delivered even if an earlier search already delivered
        // one.
        locationReceived = false;
        // Without a network connection there is no search and no callback at all; the caller only
        // sees the no-internet message.
        if(!connectivity.isConnected()) {
            connectivity.showNoInternetMessage();
            return;
        }

        // With location switched off the user is asked to enable it, and the method returns before
        // onLocationSearching is called.
        if(!isLocationEnabled()){
            showLocationDialog();
            return;
        }

        if(callback != null)
            callback.onLocationSearching();

        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String locationService ="";

            if(isGpsAvailable(context))
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // GPS takes priority and network is only the fallback; for example GPS off and network
            // on selects NETWORK_PROVIDER.
            if(gpsEnabled) {
                locationService = LocationManager.GPS_PROVIDER;
                logger.log(TAG, "Using GPS Service");
            }
            else {
                if(networkEnabled) {
                    locationService = LocationManager.NETWORK_PROVIDER;
                    logger.log(TAG, "Using NETWORK Based Service");
                }
                else {
                    logger.log(TAG, "Using NO Service");
                }
            }

            // With neither provider enabled, the caller at once receives
            // AppConstants.currentLocation as it stands, with no new fix taken.
            if(locationService.isEmpty()){
                callback.onLocationReceived(AppConstants.currentLocation);
                return;
            }

            // Updates are requested only if coarse or fine permission is already granted;
            // otherwise nothing is requested, no permission prompt is shown and no result callback
            // follows.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Asks for fixes at least 10000 ms and 1 metre apart; each one arrives in
                // onLocationChanged on this object.
                locationManager.requestLocationUpdates(locationService, 10000, 1, this);

                // Fall back to the last known network fix if no update arrived in time
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 10000 ms later on the Looper of the thread that called
                        // startLocation; if a real fix already arrived, locationReceived turns the
                        // onLocationChanged call into a no-op.
                        if (locationManager != null) {
                            logger.log(TAG, "Using NETWORK Based Service");

                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (location != null) {
                                    onLocationChanged(location);
                                }
                            }
                        }
                    }
                }, 10000);
            }
        }catch (Exception e){
            // Any failure in the provider calls is only printed, and the caller gets no
            // onLocationReceived from this search.
            e.printStackTrace();
        }
    }

    /**
     * From KitKat on it reads LOCATION_MODE; if that read fails locationMode stays 0, which equals
     * LOCATION_MODE_OFF, so the result is false. Older versions count any non-empty
     * allowed-providers list as enabled.
     */
    public boolean isLocationEnabled(){
        int locationMode = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Later updates and the delayed fallback return here once the first fix of this search has
        // been handled.
        if(locationReceived) return;
        locationReceived = true;

        LocationData currentLocation = new LocationData();
        currentLocation.setLatitude(location.getLatitude());
        currentLocation.setLongitude(location.getLongitude());
        currentLocation.setAccuracy(location.getAccuracy());

        logger.log("Current Lat", String.valueOf(location.getLatitude()));
        logger.log("Current Long", String.valueOf(location.getLongitude()));

        try {
            Geocoder geo = new Geocoder(context, Locale.getDefault());
            // getFromLocation blocks while it looks up at most one result; an empty list makes
            // get(0) throw, so the catch delivers the fix with an empty address.
            List<Address> addresses = geo.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
            String address ="";
            // Up to three address lines are joined with ", "; for example "12 Main St" and
            // "Springfield" with no third line give "12 Main St, Springfield".
            if(addresses.get(0).getAddressLine(0) != null)
                address += addresses.get(0).getAddressLine(0);
            if(addresses.get(0).getAddressLine(1) != null)
                address += ", " + addresses.get(0).getAddressLine(1);
            if(addresses.get(0).getAddressLine(2) != null)
                address += ", " + addresses.get(0).getAddressLine(2);

            currentLocation.setAddress(address);
            currentLocation.setTimestamp(Calendar.getInstance());
            // Stored where startLocation reads it back when no provider is enabled.
            AppConstants.currentLocation = currentLocation;

            // Updates are removed just before the callback; with a null callback they keep
            // running, but locationReceived ignores every later fix.
            if(callback != null) {
                stopLocationUpdates();
                callback.onLocationReceived(currentLocation);
            }

        } catch (Exception e) {
            // A geocoding failure still counts as a result: the same coordinates are stored and
            // delivered, only without an address.
            e.printStackTrace();
            currentLocation.setAddress("");
            currentLocation.setTimestamp(Calendar.getInstance());
            AppConstants.currentLocation = currentLocation;

            if(callback != null) {
                stopLocationUpdates();
                callback.onLocationReceived(currentLocation);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        // Provider changes are only logged; an active request is not moved to another provider.
        logger.log("onProviderEnabled", provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        logger.log("onProviderEnabled", provider);
    }
}
