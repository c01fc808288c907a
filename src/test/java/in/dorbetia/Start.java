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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (not a test; surefire's default pattern skips it):
 *   mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * starts the recharge server stand-in on a free port, points recharge.server.url at it, launches
 * the launcher activity under Robolectric, prints the visible texts of its screen and saves a
 * screenshot to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        RechargeServer server = new RechargeServer(0).start();
        System.setProperty(ServerClient.SERVER_URL_PROPERTY, server.getUrl());
        try {
            String name = "login";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
            // other starts: choose another activity, extras and name here by System.getProperty("start")
            Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView().getRootView();
            System.out.println("=== " + activity.getClass().getName() + " (server " + server.getUrl() + ")");
            printVisibleTexts(root);

            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File out = new File("target/screenshots/start_" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("=== screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printVisibleTexts(View view) {
        if (!view.isShown()) return;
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
        if (view instanceof ViewGroup && !(view instanceof android.widget.Spinner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printVisibleTexts(group.getChildAt(i));
        }
    }
}
