/*
 * Shows a fixed layout and title; it reads no extras and makes no requests.
 */
package com.solnonia.minkspayaepslibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the agent's application is PROCESSING: it tells the agent to wait for approval.
 */
public class SolnoniaStatusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solnonia_status);
        setTitle(R.string.aeps_status_title);
    }
}
