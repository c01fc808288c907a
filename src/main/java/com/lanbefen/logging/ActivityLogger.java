/*
 * Writes the message at debug level under the tag; a null message prints as "null".
 */
package com.lanbefen.logging;

import android.util.Log;

/**
 * Writes debug lines to the Android log.
 */
public class ActivityLogger {

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
