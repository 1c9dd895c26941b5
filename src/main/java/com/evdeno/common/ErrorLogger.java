package com.evdeno.common;

import android.util.Log;

/**
 * Logs an exception that the caller has handled.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Exception ex) {
        Log.e("KidToySet", String.valueOf(ex.getMessage()), ex);
    }
}
