/*
 * Builds a fullscreen, portrait AndEngine Engine whose camera spans Origin.width by Origin.height
 * and whose resolution policy keeps a fixed aspect ratio. The ratio comes from Origin's
 * dimensions, except on 320x240 or 240x320 displays, where a 320x480 ratio is used. Sound is
 * always enabled, and music only when the caller asks for it.
 */
package com.evdeno.core.engine;

import android.view.Display;

import com.evdeno.core.Origin;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class EngineFactory {
    private BaseGameActivity activity;
    private Camera camera;

    public EngineFactory(BaseGameActivity activity) {
        this.activity = activity;
    }

    public final Engine createEngine(boolean needsMusic) {
        ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
        // Origin is given the orientation before its width and height are read below.
        Origin.setOrientation(orientation);
        int originWidth = Origin.width;
        int originHeight = Origin.height;

        Display display = activity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        int effectiveWidth;
        int effectiveHeight;

        // 320x240 screens get a fixed 320x480 (or 480x320) ratio
        if ((screenWidth == 320 && screenHeight == 240) || (screenWidth == 240 && screenHeight == 320)) {
            if (orientation == ScreenOrientation.PORTRAIT) {
                effectiveWidth = 320;
                effectiveHeight = 480;
            } else {
                effectiveWidth = 480;
                effectiveHeight = 320;
            }
        } else {
            effectiveWidth = originWidth;
            effectiveHeight = originHeight;
        }

        // Float division keeps the fraction; on a 240x320 display this gives 320 / 480, about
        // 0.667.
        float ratio = (float) effectiveWidth / effectiveHeight;
        // The camera always uses Origin's size, even when the ratio came from the small-screen
        // case, so only the on-screen proportions change, not the scene's coordinate space.
        this.camera = new Camera(0, 0, Origin.width, Origin.height);
        EngineOptions options = new EngineOptions(true, orientation, new RatioResolutionPolicy(ratio), this.camera)
                .setNeedsMusic(needsMusic)
                .setNeedsSound(true);
        return new Engine(options);
    }
}
