package com.lanbefen.dashBoard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.lanbefen.StandInServer;
import com.lanbefen.session.AppConstants;

import in.dorbetia.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Rule public StandInServer standIn = new StandInServer();

    /** The geocoder service for the test: names the fix it is asked about. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        /**
         * maxResults is ignored and one address is always returned. Its second line carries the
         * coordinates, so the asserted text shows which fix was looked up.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Boring Road");
            address.setAddressLine(1, "Patna " + latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a service button, then an operator row, and opens the screen the row asks for. */
    private static MasterFragmentManagerActivity choose(MainNewActivity dashboard, int serviceButton, int operatorRow) {
        dashboard.findViewById(serviceButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(operatorRow).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(MasterFragmentManagerActivity.class, next).setup().get();
    }

    @Test public void serviceButtonsOpenTheChosenOperatorsScreen() {
        MainNewActivity dashboard = Robolectric.buildActivity(MainNewActivity.class).setup().get();

        // The same dashboard serves both choices, so AppConstants holds these electricity values
        // only until the prepaid choice below overwrites them.
        MasterFragmentManagerActivity bill = choose(dashboard, R.id.btnElectricity, R.id.lytSBPDCLBihar);
        assertEquals("Electricity", AppConstants.serviceCategory);
        assertEquals("11", AppConstants.operatorId);
        assertEquals("SBPDCL (Bihar)", text(bill, R.id.txtOperatorName));
        assertTrue(bill.findViewById(R.id.btnFetchBill).isShown());

        MasterFragmentManagerActivity prepaid = choose(dashboard, R.id.btnPrepaid, R.id.layoutAirtelPrepaid);
        assertEquals("Airtel", text(prepaid, R.id.txtOperator));
        // The result is null, not hidden: the prepaid screen has no view with this id at all.
        assertNull(prepaid.findViewById(R.id.btnFetchBill));
    }

    @Test @Config(shadows = PlaceNames.class)
    public void locationFixReachesTheDashboardAndTheSession() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Starting with location off makes the dashboard show its settings dialog.
        shadowOf(locationManager).setLocationEnabled(false);

        // The dashboard asks for the permission, its dialog opens the location settings, and the
        // lookup starts once the user is back with both given.
        ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        MainNewActivity dashboard = controller.get();
        assertTrue(Arrays.asList(shadowOf(dashboard).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(dashboard).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Replays the lifecycle of leaving for settings and coming back, ending in resume.
        controller.pause().stop().restart().start().resume();
        assertEquals("Searching for your location...", text(dashboard, R.id.txtLocation));
        // Away from the dashboard no update is asked for; back on it the lookup starts again.
        controller.pause();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        controller.resume();
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.61);
        fix.setLongitude(85.14);
        shadowOf(locationManager).simulateLocation(fix);
        // Idles so that main-thread work queued by the fix, including the address text update,
        // runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text is the two address lines joined by a comma and a space, with 25.61 and
        // 85.14 printed as Java prints those doubles.
        assertEquals("Boring Road, Patna 25.61,85.14", text(dashboard, R.id.txtLocation));
        assertEquals("Boring Road, Patna 25.61,85.14", AppConstants.currentLocation.getAddress());
        // The session keeps the raw fix as well; 1e-9 only absorbs floating-point noise.
        assertEquals(85.14, AppConstants.currentLocation.getLongitude(), 1e-9);
    }
}
