/*
 * Drives the electricity bill screen of MasterFragmentManagerActivity end to end under
 * Robolectric, against the server of the StandInServer rule. Each test picks a board through the
 * static AppConstants fields, builds the activity, types a consumer number and a mobile, then
 * clicks fetch or pay. Answers arrive off the main thread, so every check after a click goes
 * through await. Results are read from the screen's views, from the dialogs ShadowDialog records
 * and from the server's log. One test stops the server to force the failure path.
 */
package com.lanbefen.recharge.electricity;

import static com.lanbefen.StandInServer.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanbefen.StandInServer;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.session.AppConstants;
import com.lanbefen.session.Messages;

import in.dorbetia.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElectricityBillTest {

    @Rule public StandInServer standIn = new StandInServer();
    /**
     * Replaced by every open call, so the helpers always act on the screen built most recently.
     */
    private Activity activity;

    /** The bill screen as OperatorSelectFragment opens it for a board. */
    private void open(String operatorId, String operatorName) {
        // Set before the activity is built, so anything that reads them while setup() creates and
        // resumes the screen already sees this board.
        AppConstants.operatorId = operatorId;
        AppConstants.operatorName = operatorName;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterFragmentManagerActivity.class)
                .putExtra("viewpagername", "Electricity");
        // setup() takes the activity through create, start and resume, so the form is on screen
        // when open returns.
        activity = Robolectric.buildActivity(MasterFragmentManagerActivity.class, intent).setup().get();
    }

    private EditText input(int id) { return (EditText) activity.findViewById(id); }
    private String text(int id) { return ((TextView) activity.findViewById(id)).getText().toString(); }
    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so
     * children of a hidden layout count as not shown.
     */
    private boolean shown(int id) { return activity.findViewById(id).isShown(); }

    /**
     * Fills both fields and then clicks fetch; the mobile is always the same number, which the
     * payment test later finds in the logged request.
     */
    private void fetch(String consumerNo) {
        input(R.id.edtConsumerNumber).setText(consumerNo);
        input(R.id.edtMobile).setText("9876543210");
        activity.findViewById(R.id.btnFetchBill).performClick();
    }

    /** True when a visible text on the screen (a snackbar's too) contains part. */
    private static boolean onScreen(View view, String part) {
        // EditTexts are TextViews, so typed text also matches, and contains means a part of a
        // longer message is enough.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) return true;
        // Walks the children depth first and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /**
     * Starting from the decor view covers everything in the window, including views outside the
     * activity's content layout.
     */
    private void awaitOnScreen(String part) { await(() -> onScreen(activity.getWindow().getDecorView(), part)); }

    private String awaitDialogText() {
        // The latest dialog is the progress dialog until the answer arrives.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        // Returns the message of the dialog showing at that moment; a dialog shown later is not
        // seen.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test public void fetchingAKnownBillFillsNameDateAndAmount() {
        open("56", "BEST (Mumbai)");
        fetch("BEST40021");
        await(() -> text(R.id.edtConsumerName).equals("Farida Shaikh"));
        // The expected date is computed as today minus three days, so the check holds on any run
        // day; it is compared as LocalDate.toString writes it, year-month-day.
        assertEquals(LocalDate.now().minusDays(3).toString(), text(R.id.txtBillDate));
        assertEquals("640.00", text(R.id.edtAmount));
        assertTrue(shown(R.id.btnPay));
    }

    @Test public void sbpdclAmountFollowsTheDaysSinceTheBillDate() {
        // Each pair holds a consumer number and the amount expected for it; the first and the last
        // expect the same amount.
        String[][] cases = {{"SB1000201", "820.00"}, {"SB1000202", "840.00"}, {"SB1000203", "870.00"}, {"SB1000204", "820.00"}};
        for (String[] bill : cases) {
            // A fresh activity is built for every case, so no state in the form carries over from
            // the previous fetch.
            open("11", "SBPDCL (Bihar)");
            fetch(bill[0]);
            // A filled name shows the answer has been applied before the amount is read.
            await(() -> !text(R.id.edtConsumerName).isEmpty());
            // The consumer number is the assertion message, so a failure names its case.
            assertEquals(bill[0], bill[1], text(R.id.edtAmount));
        }
    }

    @Test public void unknownConsumerOrNoServerOpensManualEntry() {
        open("56", "BEST (Mumbai)");
        fetch("BEST99999");
        // An unknown number still opens the details section, with an empty name, for manual entry.
        awaitOnScreen("Consumer number BEST99999 not found. Please fill details manually.");
        assertTrue(shown(R.id.lytBillDetails) && shown(R.id.btnPay));
        assertEquals("", text(R.id.edtConsumerName));

        // With the server stopped, the next fetch can't connect; it shows a different message but
        // opens the same manual-entry section.
        standIn.server.stop();
        open("56", "BEST (Mumbai)");
        fetch("BEST40021");
        awaitOnScreen("Unable to fetch view bill details. Please fill details manually.");
        assertTrue(shown(R.id.lytBillDetails));
    }

    @Test public void payingRecordsThePaymentShowsTheReceiptAndResetsTheForm() {
        open("56", "BEST (Mumbai)");
        fetch("BEST40021");
        // Pay is clicked only once the fetched amount is in the field, so the payment carries
        // 640.00.
        await(() -> shown(R.id.btnPay) && text(R.id.edtAmount).equals("640.00"));
        activity.findViewById(R.id.btnPay).performClick();

        String receipt = awaitDialogText();
        assertEquals("Bill payment of Rs.640.00 for consumer number BEST40021 (Farida Shaikh) is successful. Receipt no. EB000001", receipt);
        // The logged line for this receipt number must carry the mobile typed by fetch and the
        // amount.
        String payment = standIn.lastLogged("Payment EB000001");
        assertTrue(payment, payment.contains("\"CustomerMobileNo\":\"9876543210\"") && payment.contains("\"Amount\":\"640.00\""));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the receipt dialog resets the form: the number field empties and the screen goes
        // back to the fetch step.
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", text(R.id.edtConsumerNumber));
        assertTrue(shown(R.id.btnFetchBill) && !shown(R.id.lytBillDetails));

        // Paid now: the fetch finds nothing due, and a payment typed by hand is refused.
        fetch("BEST40021");
        awaitOnScreen("No bill due for consumer number BEST40021.");
        // Name and amount are typed by hand, as manual entry allows, with "640" rather than
        // "640.00".
        input(R.id.edtConsumerName).setText("Farida Shaikh");
        input(R.id.edtAmount).setText("640");
        activity.findViewById(R.id.btnPay).performClick();
        // Otherwise the earlier receipt dialog would still be the latest one, so the test waits
        // for a new dialog before reading any text.
        await(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals("Payment failed: the bill of consumer number BEST40021 is already paid.", awaitDialogText());
    }

    @Test public void emptyConsumerNumberShowsItsErrorAndSendsNothing() {
        open("56", "BEST (Mumbai)");
        fetch("");
        // The error is set during the click itself, so no wait is needed.
        assertEquals("Please enter valid consumer number", input(R.id.edtConsumerNumber).getError());
        // No bill-fetch request may reach the server log.
        assertTrue(standIn.server.log().stream().noneMatch(line -> line.startsWith("ElectricityViewBill")));
    }

    @Test public void offlineTheScreenOpensAsksForInternetAndSendsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on no active network is reported; this is set before open so the screen is
        // already offline when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open("56", "BEST (Mumbai)");
        // The text comes from Messages.TURN_ON_INTERNET, so the test follows whatever that
        // constant holds.
        awaitOnScreen(Messages.TURN_ON_INTERNET);
        fetch("BEST40021");
        assertTrue(shown(R.id.btnFetchBill) && !shown(R.id.lytBillDetails));
        // Log lines containing " -> " are taken here as requests, and none may appear; the whole
        // log is the failure message.
        assertTrue(standIn.server.log().toString(), standIn.server.log().stream().noneMatch(line -> line.contains(" -> ")));
    }

    @Test public void operatorListReachesMasterFragmentManagerActivity() {
        open("11", "SBPDCL (Bihar)");
        // operatorList is a private field read by reflection; it fills asynchronously, so the test
        // waits for it to be non-empty.
        await(() -> !ReflectionHelpers.<List<?>>getField(activity, "operatorList").isEmpty());
        // The cast to Object selects Gson's toJson(Object) overload for the generic value getField
        // returns.
        String list = new Gson().toJson((Object) ReflectionHelpers.getField(activity, "operatorList"));
        assertTrue(list, list.contains("{\"OperatorId\":\"11\",\"OperatorName\":\"SBPDCL (Bihar)\",\"ServiceType\":\"Electricity\"}"));
        // All ten entries must arrive, not only the SBPDCL one.
        assertEquals(10, ReflectionHelpers.<List<?>>getField(activity, "operatorList").size());
    }
}
