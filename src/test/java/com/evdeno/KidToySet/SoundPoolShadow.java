/*
 * Stands in for SoundPool in tests. load hashes each asset sound's bytes and hands back its
 * 1-based position as the sound id. play looks that id up and appends the hash to played, so a
 * test can compare the played sounds with Toys.sound of an asset path.
 */
package com.evdeno.KidToySet;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Device stand-in: a SoundPool that loads asset sounds and remembers which one each play was. */
@Implements(SoundPool.class)
public class SoundPoolShadow extends ShadowSoundPool {
    private final List<Integer> loaded = new ArrayList<Integer>();
    public final List<Integer> played = new ArrayList<Integer>();

    @Implementation
    protected int load(AssetFileDescriptor descriptor, int priority) throws IOException {
        loaded.add(content(descriptor.createInputStream()));
        return loaded.size();
    }

    @Implementation
    protected int play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // Sound id 1 maps to index 0. An id that load never returned throws
        // IndexOutOfBoundsException.
        played.add(loaded.get(soundID - 1));
        return played.size();
    }

    /** Tells sound files apart by their bytes. */
    public static int content(InputStream in) throws IOException {
        // Two files with equal bytes give the same value.
        return Arrays.hashCode(in.readAllBytes());
    }
}
