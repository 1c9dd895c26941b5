package com.evdeno.core.util;

/**
 * Called on every scene tick; every RELEASE_TICKS ticks (ten seconds at 0.025 s a tick) it asks
 * the VM to free the memory that nothing uses any more, such as textures swapped out by a fade.
 */
public final class ResourceReleaser {
    private static final int RELEASE_TICKS = 400;

    private int ticks = 0;

    public void release() {
        ticks++;
        if (ticks >= RELEASE_TICKS) {
            ticks = 0;
            System.gc();
        }
    }
}
