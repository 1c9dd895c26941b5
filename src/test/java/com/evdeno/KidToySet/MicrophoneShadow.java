package com.evdeno.KidToySet;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** Device stand-in: a microphone that hears the set amplitude, or that is refused. */
@Implements(MediaRecorder.class)
public class MicrophoneShadow extends ShadowMediaRecorder {
    public static int amplitude;
    public static boolean broken;

    @Implementation
    protected int getMaxAmplitude() {
        return amplitude;
    }

    /** A refused permission makes setAudioSource throw on a device. */
    @Implementation
    @Override
    protected void setAudioSource(int audioSource) {
        if (broken) {
            throw new RuntimeException("setAudioSource failed.");
        }
        super.setAudioSource(audioSource);
    }
}
