/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.audio.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

/** Owns the SoundPool that the game's sounds are loaded into and played from. */
public class SoundManager {
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();

    public SoundPool getSoundPool() {
        return mSoundPool;
    }

    public void releaseAll() {
        mSoundPool.release();
    }
}
