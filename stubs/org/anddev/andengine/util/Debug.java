/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.util;

import android.util.Log;

public final class Debug {
    private static final String TAG = "AndEngine";

    private Debug() {
    }

    public static void d(String pMessage) {
        Log.d(TAG, pMessage);
    }

    public static void e(Throwable pThrowable) {
        Log.e(TAG, "Exception", pThrowable);
    }

    public static void e(String pMessage, Throwable pThrowable) {
        Log.e(TAG, pMessage, pThrowable);
    }
}
