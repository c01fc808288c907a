/*
 * Dashboard activity with four buttons; each one sets a shared category in AppConstants and swaps
 * OperatorSelectFragment into one container. A LocationService is created here with this activity
 * as its callback, started in onResume and stopped in onPause. The service reports back through
 * onLocationSearching and onLocationReceived, which both rewrite one status text.
 */
package com.lanbefen.dashBoard;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationData;
import com.lanbefen.location.LocationService;
import com.lanbefen.session.AppConstants;

import in.dorbetia.R;
import in.dorbetia.b.MainNewBinding;

/**
 * The dashboard opened after sign-in. Each service button stores its category in
 * AppConstants.serviceCategory and shows OperatorSelectFragment for it; the location service
 * started on every resume reports the device location, which the screen shows.
 */
public class MainNewActivity extends AppCompatActivity implements LocationCallback {

    private MainNewBinding binding;
    private LocationService locationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every view used below comes from this binding
        // object.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);

        // The names are the ones OperatorSelectFragment matches serviceCategory against.
        binding.prepaidButton.setOnClickListener(view -> showOperators("Prepaid"));
        binding.postpaidButton.setOnClickListener(view -> showOperators("Postpaid"));
        binding.dthButton.setOnClickListener(view -> showOperators("DTH"));
        binding.electricityButton.setOnClickListener(view -> showOperators("Electricity"));

        // Created once per activity instance; the same service is started and stopped on each
        // resume and pause.
        locationService = new LocationService(this, this);
        // LocationService only checks the location permissions; the dashboard asks for them, and
        // onResume looks the location up again once the user has answered.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LocationService does not restart itself after its dialog opens the location settings or
        // the permission request, so the lookup starts again each time the dashboard comes back.
        locationService.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates stop while the dashboard is away; onResume starts the lookup again.
        locationService.stopLocationUpdates();
    }

    private void showOperators(String category) {
        // OperatorSelectFragment reads the category when its view is created, so it is set first.
        AppConstants.serviceCategory = category;
        // replace drops whatever fragment the container holds, so tapping another category shows a
        // new fragment instead of stacking a second one. No back-stack entry is added, so Back
        // leaves the dashboard.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.operatorContainer, new OperatorSelectFragment())
                .commit();
    }

    @Override
    public void onLocationSearching() {
        // Shown until the next onLocationReceived replaces it.
        binding.locationText.setText("Searching for your location...");
    }

    @Override
    public void onLocationReceived(LocationData locationData) {
        // A fix the geocoder could not name is shown by its coordinates.
        String address = locationData.getAddress();
        // Example: an empty address with latitude 12.5 and longitude 77.25 shows "Location: 12.5,
        // 77.25"; a non-empty address is shown as it is.
        binding.locationText.setText(address.isEmpty()
                ? "Location: " + locationData.getLatitude() + ", " + locationData.getLongitude()
                : address);
    }
}
