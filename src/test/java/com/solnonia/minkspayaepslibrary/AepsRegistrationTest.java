/*
 * Exercises SolnoniaRegisterActivity under Robolectric from launch to its next screen, with
 * GatewayStandIn serving each test. A test builds a launch intent with intent(), lets setup() run
 * the activity, then uses await() until the network answer shows up as a pager page, a started
 * activity, a toast or an error text. Pager pages are reached through fragment(), page() and
 * view(), which give nothing until a page is resumed. Field values are written straight into views
 * before Next is clicked. Afterwards, gateway.server.getAgent shows what the gateway stored.
 */
package com.solnonia.minkspayaepslibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Registration, KYC and status of the AEPS library, from SolnoniaRegisterActivity against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AepsRegistrationTest {
    /**
     * Shared with AepsTransactionTest, which imports KEY; every launch sends PASS, and only the
     * wrong-key test changes the key.
     */
    static final String KEY = "SOLN-DEV-KEY-01", PASS = "s0ln-Pass#01";
    @Rule public GatewayStandIn gateway = new GatewayStandIn();
    SolnoniaRegisterActivity activity;
    /**
     * Kept so a test can drive the lifecycle after launch, as the submit-failure test does.
     */
    ActivityController<SolnoniaRegisterActivity> controller;

    /**
     * Static so that AepsTransactionTest waits through this same loop.
     */
    static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, 15 seconds after the first check.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" while the condition is still false after the deadline.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the main looper by 20 ms of simulated time, which runs posted
            // and delayed main-thread work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The short real sleep gives other threads real time to progress; an interrupt becomes
            // a test failure.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * Builds the full set of extras for a launch, which callers then change one at a time;
     * txn_req_id gets System.nanoTime() so it differs on every call, and AepsTransactionTest looks
     * gateway transactions up by it.
     */
    static Intent intent(String agentId, String mobile, String key) {
        return new Intent(RuntimeEnvironment.getApplication(), SolnoniaRegisterActivity.class)
                .putExtra("retailer_mobile_number", mobile).putExtra("developer_key", key)
                .putExtra("developer_pass", PASS).putExtra("partner_agent_id", agentId)
                .putExtra("txn_req_id", "TXN" + System.nanoTime()).putExtra("latitude", 19.076)
                .putExtra("longitude", 72.877).putExtra("imei", "").putExtra("type", 2)
                .putExtra("amount", "500").putExtra("actionbar_title", "AEPS");
    }

    SolnoniaRegisterActivity launch(Intent intent) {
        // setup() runs create, start, resume and visible before returning.
        controller = Robolectric.buildActivity(SolnoniaRegisterActivity.class, intent).setup();
        return activity = controller.get();
    }

    /** Launches for the agent and waits for the pager with both pages built. */
    void launchToPager(String agentId, String mobile) {
        launch(intent(agentId, mobile, KEY));
        // Both pages must be resumed and have views, so a pager still loading, or with only one
        // page built, keeps the loop going.
        await(() -> page(KycFragment.class) != null && page(PersonalDetailsFragment.class) != null);
        assertTrue(activity.findViewById(R.id.container).isShown());
    }

    <F extends Fragment> F fragment(Class<F> type) {
        // Searches only the activity's own fragment manager and returns the first fragment of the
        // type, or null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    View page(Class<? extends Fragment> type) {
        Fragment f = fragment(type);
        // A fragment that exists but is not resumed counts as absent, so waits stay pending until
        // the page is live.
        return f == null || !f.isResumed() ? null : f.getView();
    }

    /**
     * page() must not be null here, so callers wait for the page first.
     */
    TextView view(Class<? extends Fragment> type, int id) { return page(type).findViewById(id); }

    /**
     * Sets the text directly, without key events.
     */
    void type(Class<? extends Fragment> page, int id, String text) { view(page, id).setText(text); }

    /** Opens the state picker from the field, picks the state there and hands its result back. */
    void pickState(int fieldId, String state) {
        // The click must start the picker for a result; the shadow records that start instead of
        // launching anything.
        view(PersonalDetailsFragment.class, fieldId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SolnoniaBuisinessStateActivity.class.getName(), started.getComponent().getClassName());
        // The picker is built separately from the recorded intent, because the real start never
        // happened.
        SolnoniaBuisinessStateActivity picker = Robolectric.buildActivity(SolnoniaBuisinessStateActivity.class, started).setup().get();
        ListView list = picker.findViewById(R.id.list_states);
        // The adapter is only set once the state list has loaded, so the click waits for it.
        await(() -> list.getAdapter() != null);
        // The position is where the state sits in the picker's own stateNames, so the name must be
        // in that list.
        int position = picker.stateNames.indexOf(state);
        shadowOf(list).performItemClick(position);
        // Picking an item finishes the picker with its result set.
        assertTrue(picker.isFinishing());
        // The picker's result code and data go back to the register activity as though the picker
        // had returned.
        shadowOf(activity).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    String errorText() {
        TextView error = activity.findViewById(R.id.txt_error_message);
        // Gives null while the error view is hidden, so await(() -> errorText() != null) waits for
        // it to appear.
        return error.isShown() ? error.getText().toString() : null;
    }

    @Test public void missingExtraEndsWithToastAndFinish() {
        // Only txn_req_id is cleared and every other extra stays valid, so the toast is caused by
        // that one field.
        launch(intent("AG1001", "9876500001", KEY).putExtra("txn_req_id", (String) null));
        assertEquals("Kindly Pass Required Fields", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test public void firstLaunchWithoutImeiAsksForThePhonePermissionThenGoesOn() {
        // GatewayStandIn granted this permission in before(); it is denied here so that the first
        // launch has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = intent("NEW-1", "9876511111", KEY);
        // The extra is removed entirely, not left empty as intent() leaves it.
        intent.removeExtra("imei");
        launch(intent);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked));
        // The grant comes before the result callback, so a permission check made inside it passes.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // The shadow only records the request, so the result is delivered by hand with request
        // code 12.
        activity.onRequestPermissionsResult(12, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> page(PersonalDetailsFragment.class) != null);
    }

    @Test public void unknownAgentShowsTheEmptyPager() {
        launchToPager("NEW-1", "9876511111");
        // An unknown agent stays on the first page.
        assertEquals(0, ((NonSwipeableViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        // The mobile shown comes from the retailer_mobile_number extra of the launch intent.
        assertEquals("9876511111", view(PersonalDetailsFragment.class, R.id.txt_mobile_number).getText().toString());
        assertEquals("", view(PersonalDetailsFragment.class, R.id.edt_first_name).getText().toString());
        assertFalse(activity.findViewById(R.id.progressbar).isShown());
    }

    @Test public void statePickerResultFillsTheStateField() {
        launchToPager("NEW-1", "9876511111");
        pickState(R.id.txt_state, "Maharashtra");
        TextView state = view(PersonalDetailsFragment.class, R.id.txt_state);
        assertEquals("Maharashtra", state.getText().toString());
        // The chosen state's id is kept as the view tag; for Maharashtra it is 20, the same value
        // later sent as shop_state_id.
        assertEquals(20, state.getTag());
    }

    @Test public void personalDetailsAreCheckedThenOnboardedAndTheKycPageFollows() {
        launchToPager("NEW-2", "9876522222");
        Class<PersonalDetailsFragment> p = PersonalDetailsFragment.class;
        type(p, R.id.edt_first_name, "Meena");
        type(p, R.id.edt_last_name, "Iyer");
        type(p, R.id.edt_email_id, "meena@example.com");
        // The birth date is typed as day/month/year without leading zeros.
        type(p, R.id.txt_date_of_birth, "5/3/1990");
        type(p, R.id.edt_address, "14 Temple Street");
        type(p, R.id.edt_area, "Dadar");
        type(p, R.id.edt_city, "Mumbai");
        type(p, R.id.edt_district, "Mumbai City");
        // A four-digit pincode, so the first Next is rejected.
        type(p, R.id.edt_pincode, "4000");
        type(p, R.id.edt_business_name, "Iyer Stores");
        type(p, R.id.edt_business_address, "2 Market Lane");
        type(p, R.id.edt_business_area, "Dadar");
        type(p, R.id.edt_business_city, "Mumbai");
        type(p, R.id.edt_business_district, "Mumbai City");
        type(p, R.id.edt_business_pincode, "400014");
        pickState(R.id.txt_state, "Maharashtra");
        pickState(R.id.txt_business_state, "Maharashtra");
        view(p, R.id.next).performClick();
        // Only the bad pincode gets an error; the city is valid and has none.
        assertEquals("Enter valid pincode", view(p, R.id.edt_pincode).getError().toString());
        assertNull(view(p, R.id.edt_city).getError());
        // Idling lets any posted work run first, so the null agent shows that nothing was
        // onboarded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(gateway.server.getAgent("NEW-2"));

        type(p, R.id.edt_pincode, "400014");
        view(p, R.id.next).performClick();
        NonSwipeableViewPager pager = activity.findViewById(R.id.container);
        // A successful onboarding moves the pager to the KYC page.
        await(() -> pager.getCurrentItem() == 1);
        assertEquals("PENDING", gateway.server.getAgent("NEW-2").get("fingpay_aeps_approval_status").getAsString());
        // First and last name are joined with one space.
        assertEquals("Meena Iyer", gateway.server.getAgent("NEW-2").get("name").getAsString());
        // "5/3/1990" is read as day 5, month 3, year 1990 and sent as 1990-03-05.
        assertEquals("1990-03-05", gateway.server.getAgent("NEW-2").get("dob").getAsString());
        assertEquals("20", gateway.server.getAgent("NEW-2").get("shop_state_id").getAsString());
    }

    @Test public void unchangedThreeWordNameIsSentWhole() {
        launchToPager("AG1005", "9876500005");
        // AG1005 opens with its stored details already filled in, so Next is clicked without
        // typing.
        view(PersonalDetailsFragment.class, R.id.next).performClick();
        NonSwipeableViewPager pager = activity.findViewById(R.id.container);
        await(() -> pager.getCurrentItem() == 1);
        // The three-word name on record is sent whole, unchanged.
        assertEquals("Pooja Rani Verma", gateway.server.getAgent("AG1005").get("name").getAsString());
    }

    @Test public void submitFailingAfterTheScreenIsLeftIsDropped() {
        launchToPager("AG1005", "9876500005");
        // The spinner is captured now, because page() gives null once the activity is gone.
        View spinner = page(PersonalDetailsFragment.class).findViewById(R.id.progressbar);
        // With the gateway down, the submit can only fail.
        gateway.server.stop();
        view(PersonalDetailsFragment.class, R.id.next).performClick();
        assertTrue(spinner.isShown());
        // The activity is destroyed while the request is in flight, so the failure arrives after
        // the screen is gone.
        controller.pause().stop().destroy();
        // The late failure still hides the spinner, and handling it after destroy must not throw.
        await(() -> spinner.getVisibility() == View.GONE);
    }

    @Test public void badPanShowsItsError() throws Exception {
        launchToPager("AG1004", "9876500004");
        Class<KycFragment> k = KycFragment.class;
        // A nine-character PAN, so Next is refused with the PAN error.
        type(k, R.id.edt_pancard_number, "ABCP1234D");
        type(k, R.id.edt_driving_number, "MH1220110012345");
        view(k, R.id.next).performClick();
        assertEquals("Invalid Pan Card number", view(k, R.id.edt_pancard_number).getError().toString());

        // A well-formed PAN goes to the gateway with its image; a name other than the one on record is asked about.
        KycFragment kyc = fragment(k);
        // A real temporary JPEG file is set as the PAN image the fragment will send.
        kyc.panFile = File.createTempFile("pan", ".jpg");
        // An 8x8 bitmap is enough to produce a valid JPEG file.
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(kyc.panFile)) { image.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out); }
        type(k, R.id.edt_pancard_number, "ABCPK1234D");
        type(k, R.id.edt_name_as_per_pan, "RAVI K");
        // Calling onActivityResult with request code 111 acts as the image picker returning, which
        // starts the PAN check.
        kyc.onActivityResult(111, Activity.RESULT_OK, new Intent());
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message begins with the name on record for AG1004, followed by a line break.
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().startsWith("RAVI KUMAR\n"));
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm button posted before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kyc.panVerified);
        // Accepting keeps the name on record, not the typed "RAVI K".
        assertEquals("RAVI KUMAR", kyc.holderName);
    }

    @Test public void kycImageAreaAsksForDeclaredPermissionsThenOffersItsSources() throws Exception {
        launchToPager("AG1004", "9876500004");
        // The first tap only asks for permissions, since none are granted yet.
        page(KycFragment.class).findViewById(R.id.relative_layout_pancard).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Every permission asked for must be declared in the manifest.
        assertTrue(declared.containsAll(Arrays.asList(asked)));
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // With the permissions granted, the same tap opens the source chooser.
        page(KycFragment.class).findViewById(R.id.relative_layout_pancard).performClick();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sources.isShowing());
        // The first source offered is "Gallery".
        assertEquals("Gallery", sources.getListView().getAdapter().getItem(0).toString());
    }

    @Test public void kycSubmitUpdatesTheAgentAndChecksTheStatusAgain() {
        launchToPager("AG1004", "9876500004");
        // AG1004's stored details fill the personal page at launch.
        assertEquals("Ravi", view(PersonalDetailsFragment.class, R.id.edt_first_name).getText().toString());
        ((NonSwipeableViewPager) activity.findViewById(R.id.container)).setCurrentItem(1, false);
        // The pager has just been moved straight to the KYC page without animation, skipping the
        // personal details step.
        type(KycFragment.class, R.id.edt_pancard_number, "ABCPK1234D");
        type(KycFragment.class, R.id.edt_driving_number, "MH1220110012345");
        view(KycFragment.class, R.id.next).performClick();
        // The status activity starts once the KYC update succeeds.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SolnoniaStatusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("Register Successfully"));
        // The gateway moves the agent to PROCESSING and stores the PAN exactly as typed.
        assertEquals("PROCESSING", gateway.server.getAgent("AG1004").get("fingpay_aeps_approval_status").getAsString());
        assertEquals("ABCPK1234D", gateway.server.getAgent("AG1004").get("pan_no").getAsString());
    }

    @Test public void processingOpensTheStatusActivity() {
        // AG1002 is already processing, so no pager is awaited; the activity forwards to the
        // status screen.
        launch(intent("AG1002", "9876500002", KEY));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SolnoniaStatusActivity.class.getName(), next.getComponent().getClassName());
        // The register activity finishes itself after starting the status screen.
        assertTrue(activity.isFinishing());
        // The status screen is built from the same intent the register activity started.
        Activity status = Robolectric.buildActivity(SolnoniaStatusActivity.class, next).setup().get();
        assertTrue(((TextView) status.findViewById(R.id.txt_status_message)).getText().toString().contains("being processed"));
    }

    @Test public void rejectedShowsThePagerPrefilledWithTheRemark() {
        launchToPager("AG1003", "9876500003");
        // A rejected agent gets the pager, a toast and the prefilled record.
        assertTrue(ShadowToast.showedToast("Your Application is Rejected , Kindly Update the Valid Data."));
        Class<PersonalDetailsFragment> p = PersonalDetailsFragment.class;
        assertTrue(view(p, R.id.txt_aeps_approval_msg).isShown());
        // The gateway's rejection remark is shown on the personal page.
        assertEquals("PAN card image is not readable, upload a clear image", view(p, R.id.txt_aeps_approval_msg).getText().toString());
        assertEquals("Anil", view(p, R.id.edt_first_name).getText().toString());
        assertEquals("Rao", view(p, R.id.edt_last_name).getText().toString());
        // The state field shows the stored state by its name.
        assertEquals("Rajasthan", view(p, R.id.txt_state).getText().toString());
        assertEquals("9414000003", view(p, R.id.edt_business_contact_no).getText().toString());
    }

    @Test public void wrongDeveloperKeyShowsTheServersMessage() {
        // Only the developer key differs from a good launch.
        launch(intent("AG1001", "9876500001", "WRONG-KEY"));
        await(() -> errorText() != null);
        // The gateway's own message is shown as is.
        assertEquals("Invalid developer key or password", errorText());
        // The pager stays hidden when the key is refused.
        assertFalse(activity.findViewById(R.id.container).isShown());
    }
}
