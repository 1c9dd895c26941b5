package com.evdeno.KidToySet;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** Device stand-in: a microphone that hears the set amplitude, or that can't start. */
@Implements(MediaRecorder.class)
public class MicrophoneShadow extends ShadowMediaRecorder {
    public static int amplitude;
    public static boolean broken;

    @Implementation
    protected int getMaxAmplitude() {
        return amplitude;
    }

    @Implementation
    @Override
    protected void start() {
        if (broken) {
            throw new IllegalStateException("no microphone");
        }
        super.start();
    }
}
