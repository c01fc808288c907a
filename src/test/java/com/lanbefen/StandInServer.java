package com.lanbefen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanbefen.api.ServerClient;
import com.lanbefen.stub.RechargeServer;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test rule: starts the recharge server stand-in on a free port and points the app's
 * recharge.server.url setting at it; waits for answers on the main looper; reads logged codes.
 */
public class StandInServer extends ExternalResource {

    public RechargeServer server;

    @Override
    protected void before() throws Exception {
        // Material's SnackbarManager is a process-wide singleton; a snackbar left current by an
        // earlier test (its timeout dropped with that test's looper) would hold back every new one.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        server = new RechargeServer(0).start();
        System.setProperty(ServerClient.SERVER_URL_PROPERTY, server.getUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared so a later test never points at this stopped server.
        System.clearProperty(ServerClient.SERVER_URL_PROPERTY);
    }

    /** Runs main-looper tasks until the condition holds (answers arrive from background threads). */
    public static void await(BooleanSupplier condition) {
        // A ten-second budget. The condition is checked before each idle, so a condition that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What follows "<prefix>: " in the newest server log line that has it, e.g. a code. */
    public String lastLogged(String prefix) {
        List<String> log = server.log();
        Pattern pattern = Pattern.compile(Pattern.quote(prefix) + ": (.+)$");
        // Scanning from the end returns the newest match. Because find is used rather than
        // matches, the prefix may sit anywhere in the line, so a longer prefix that ends in this
        // one also matches.
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher matcher = pattern.matcher(log.get(i));
            if (matcher.find()) return matcher.group(1);
        }
        fail("nothing logged for " + prefix + " in " + log);
        return null;
    }
}
