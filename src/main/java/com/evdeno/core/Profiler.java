package com.evdeno.core;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

/**
 * Times a stretch of code: the first mark under a key starts it, the second logs the time since.
 */
public final class Profiler {
    private static final HashMap<String, Long> starts = new HashMap<String, Long>();

    private Profiler() {
    }

    public static void mark(String key) {
        Long start = starts.remove(key);
        if (start == null) {
            starts.put(key, SystemClock.elapsedRealtime());
        } else {
            Log.d("Profiler", key + ": " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
