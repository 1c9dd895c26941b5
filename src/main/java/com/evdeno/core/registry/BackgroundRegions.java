/*
 * A HashMap from name to Font: put overwrites an earlier font of the same name, and get gives null
 * for unknown names.
 */
package com.evdeno.core.registry;

import java.util.HashMap;

import org.anddev.andengine.opengl.font.Font;

/**
 * Fonts by name.
 */
public final class BackgroundRegions {
    private final HashMap<String, Font> fonts = new HashMap<String, Font>();

    public void put(String name, Font font) {
        fonts.put(name, font);
    }

    public Font get(String name) {
        return fonts.get(name);
    }
}
