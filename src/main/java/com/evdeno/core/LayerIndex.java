package com.evdeno.core;

/**
 * The scene's layers, drawn in order: one child entity of the scene each.
 */
public final class LayerIndex {
    /** Backgrounds (SplashImage). */
    public static final int BACKGROUND = 0;
    public static final int OBJECTS = 2;
    public static final int BUTTONS = 3;
    public static final int OVERLAY = 15;

    private static final int COUNT = 16;

    private LayerIndex() {
    }

    /** One entry per layer, 0 to 15. */
    public static int[] layers() {
        int[] layers = new int[COUNT];
        for (int i = 0; i < COUNT; i++) {
            layers[i] = i;
        }
        return layers;
    }
}
