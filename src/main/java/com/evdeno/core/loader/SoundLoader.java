/*
 * Opens an asset at the shared static base path joined to a relative path, loads it into the
 * manager's SoundPool and wraps the returned sound id in a Sound.
 */
package com.evdeno.core.loader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundManager;

/**
 * Loads asset sounds into the sound manager's pool. Paths are relative to the base path.
 */
public final class SoundLoader {
    private static String basePath = "";

    private SoundLoader() {
    }

    public static void setBasePath(String path) {
        basePath = path;
    }

    public static Sound createFromAsset(SoundManager soundManager, Context context, String path) throws IOException {
        // The descriptor closes when the block ends, even if load throws; an IOException from
        // openFd reaches the caller.
        try (AssetFileDescriptor descriptor = context.getAssets().openFd(basePath + path)) {
            return new Sound(soundManager, soundManager.getSoundPool().load(descriptor, 1));
        }
    }
}
