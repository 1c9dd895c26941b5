package com.evdeno.core;

import android.util.Log;

/**
 * Debug messages, written only where a caller checks enabled first.
 */
public final class DebugLog {
    public static boolean enabled = false;

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("KidToySet", message);
    }
}
