package com.evdeno.core;

import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;

/**
 * The camera's size in scene units and its centre, for the orientation set last.
 */
public final class Origin {
    public static int width = 480;
    public static int height = 800;
    public static int x = 240;
    public static int y = 400;

    private Origin() {
    }

    public static void setOrientation(ScreenOrientation orientation) {
        width = orientation == ScreenOrientation.PORTRAIT ? 480 : 800;
        height = orientation == ScreenOrientation.PORTRAIT ? 800 : 480;
        x = width / 2;
        y = height / 2;
    }
}
