/*
 * Sets up the AEPS gateway server before each test that uses this rule and tears it down after.
 */
package com.solnonia.minkspayaepslibrary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.solnonia.stub.AepsGatewayServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test rule: starts the AEPS gateway stand-in on a free port, points the library's aeps.gateway.url
 * setting at it and grants the permissions SolnoniaRegisterActivity asks for.
 */
class GatewayStandIn extends ExternalResource {

    AepsGatewayServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the server take a free port, and the URL it reports is the one published.
        server = AepsGatewayServer.start(0);
        System.setProperty(RequestQueueManager.GATEWAY_URL_PROPERTY, server.getUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    protected void after() {
        // Cleared before the server stops, so no later test sees this run's URL.
        System.clearProperty(RequestQueueManager.GATEWAY_URL_PROPERTY);
        server.stop();
    }
}
