/*
 * A HashMap from name to texture region: put overwrites an earlier region of the same name, and
 * get gives null for unknown names.
 */
package com.evdeno.core.registry;

import java.util.HashMap;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Texture regions by name.
 */
public final class ControlPad {
    private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

    public void put(String name, TextureRegion region) {
        regions.put(name, region);
    }

    public TextureRegion get(String name) {
        return regions.get(name);
    }

    /**
     * Casts the stored region, so a name that was put with a plain TextureRegion throws
     * ClassCastException; an unknown name gives null.
     */
    public TiledTextureRegion getTiled(String name) {
        return (TiledTextureRegion) regions.get(name);
    }
}
