package in.dorbetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.api.ServerClient;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.stub.RechargeServer;
import com.solnonia.minkspayaepslibrary.RequestQueueManager;
import com.solnonia.minkspayaepslibrary.SolnoniaRegisterActivity;
import com.solnonia.stub.AepsGatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (not a test; surefire's default pattern skips it):
 *   mvn -B test -Pstart               (the app's launcher)
 *   mvn -B test -Pstart -Dstart=aeps  (the AEPS library's SolnoniaRegisterActivity, README's intent)
 * starts the server stand-ins on free ports, points recharge.server.url and aeps.gateway.url at
 * them, launches the activity under Robolectric, prints the visible texts of its screen and saves a
 * screenshot to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port; getUrl() is read only after start, so it carries
        // the real port.
        RechargeServer server = new RechargeServer(0).start();
        System.setProperty(ServerClient.SERVER_URL_PROPERTY, server.getUrl());
        AepsGatewayServer gateway = AepsGatewayServer.start(0);
        System.setProperty(RequestQueueManager.GATEWAY_URL_PROPERTY, gateway.getUrl());
        try {
            // Without -Dstart the login screen runs; any value other than "aeps" also launches
            // LoginActivity, but the screenshot is still named after that value, e.g.
            // start_foo.png.
            String name = System.getProperty("start", "login");
            Activity activity;
            if (name.equals("aeps")) {
                // Grants the permissions on Robolectric's shadow application, so permission checks
                // made while the screen starts succeed with no dialog.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolnoniaRegisterActivity.class)
                        .putExtra("retailer_mobile_number", "9876500004").putExtra("developer_key", "SOLN-DEV-KEY-01")
                        .putExtra("developer_pass", "s0ln-Pass#01").putExtra("partner_agent_id", "AG1004")
                        .putExtra("txn_req_id", "TXN" + System.currentTimeMillis()).putExtra("latitude", 19.076)
                        .putExtra("longitude", 72.877).putExtra("imei", "").putExtra("type", 2)
                        .putExtra("amount", "500").putExtra("actionbar_title", "AEPS");
                // setup() drives create, start, resume and making the window visible, so the view
                // tree is attached and laid out on return.
                activity = Robolectric.buildActivity(SolnoniaRegisterActivity.class, intent).setup().get();
            } else {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
                activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            }
            // the screen's requests answer on the main looper: let them arrive
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }

            View root = activity.getWindow().getDecorView().getRootView();
            System.out.println("=== " + activity.getClass().getName() + " (servers " + server.getUrl() + ", " + gateway.getUrl() + ")");
            printVisibleTexts(root);

            // The bitmap takes its size from the laid-out root; a width or height of 0 would make
            // createBitmap throw.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File out = new File("target/screenshots/start_" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so Android ignores the quality value of 100 here.
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("=== screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
            gateway.stop();
        }
    }

    /**
     * Walks the tree depth-first, parent before children. isShown() is false when the view or any
     * ancestor is not visible, so a hidden subtree is skipped at its top.
     */
    private static void printVisibleTexts(View view) {
        if (!view.isShown()) return;
        // EditText and Button are both TextView subclasses, so they must be tested before the
        // plain TextView branch. A Button prints even when empty, as "()".
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println("[" + (edit.getText().length() > 0 ? edit.getText() : edit.getHint()) + "]");
        } else if (view instanceof Button) {
            System.out.println("(" + ((Button) view).getText() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof android.widget.Spinner) {
            System.out.println("<" + ((android.widget.Spinner) view).getSelectedItem() + ">");
        }
        // Spinner is itself a ViewGroup whose child view shows the selected item; descending into
        // it would print that selection a second time.
        if (view instanceof ViewGroup && !(view instanceof android.widget.Spinner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printVisibleTexts(group.getChildAt(i));
        }
    }
}
