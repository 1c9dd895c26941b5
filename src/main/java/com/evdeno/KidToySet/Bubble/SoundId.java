package com.evdeno.KidToySet.Bubble;

/**
 * Only name() is used, as the key into the sound map.
 */
enum SoundId {
    Break(0); // Sound of a breaking bubble.

    /**
     * The number is not stored.
     */
    SoundId(int id) {}
}
