/*
 * A HashMap from name to Sound: put overwrites an earlier sound of the same name, and get gives
 * null for unknown names.
 */
package com.evdeno.core.registry;

import java.util.HashMap;

import org.anddev.andengine.audio.sound.Sound;

/**
 * Sounds by name.
 */
public final class ExtraRegions {
    private final HashMap<String, Sound> sounds = new HashMap<String, Sound>();

    public void put(String name, Sound sound) {
        sounds.put(name, sound);
    }

    public Sound get(String name) {
        return sounds.get(name);
    }
}
