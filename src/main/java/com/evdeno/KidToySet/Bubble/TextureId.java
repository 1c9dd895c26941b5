package com.evdeno.KidToySet.Bubble;

/**
 * Only name() is used, as the key into the region map.
 */
enum TextureId {
    Bubbles(0); // Tiled bubble images.

    /**
     * The number is not stored.
     */
    TextureId(int id) {}
}
