/*
 * Starts the sound toy on the default display and on a 240x320 dp one. It checks that the camera
 * stays 480x800 while the render view gets the size the engine setup picks for each display.
 */
package com.evdeno.core.engine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.evdeno.KidToySet.SoundToy.ActivitySoundToy;
import com.evdeno.KidToySet.Toys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EngineFactoryTest {
    private static View startedView() {
        ActivitySoundToy activity = Toys.start(ActivitySoundToy.class).get();
        assertEquals(480, activity.getEngine().getCamera().getWidth(), 0f);
        assertEquals(800, activity.getEngine().getCamera().getHeight(), 0f);
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aCommonDisplayLetterboxesToOriginsRatio() {
        View view = startedView();
        // 282/470 is 0.6, the camera's 480:800 ratio, fitted to the height offered.
        assertEquals(470, view.getHeight());
        assertEquals(282, view.getWidth());
    }

    @Test
    @Config(qualifiers = "w240dp-h320dp")
    public void a320x240DisplayKeepsA320To480Ratio() {
        View view = startedView();
        // On this smaller display the expected view is 213x320, about 2:3, rather than the 3:5 of
        // the default case.
        assertEquals(320, view.getHeight());
        assertEquals(213, view.getWidth());
    }
}
