/*
 * Builds SplashImage objects directly on a fresh 16-layer scene and a 512x1024 atlas, using a
 * started sound toy only as the activity. It drives updateFade by hand and checks which asset the
 * atlas holds and the sprite's alpha, and also checks the scaling used when scaling to fit is
 * asked for.
 */
package com.evdeno.core.scene;

import static org.junit.Assert.assertEquals;

import com.evdeno.KidToySet.SoundToy.ActivitySoundToy;
import com.evdeno.KidToySet.Toys;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashImageTest {
    private final BitmapTextureAtlas atlas = new BitmapTextureAtlas(512, 1024, TextureOptions.DEFAULT);
    private final Scene scene = new Scene(16);

    private String shown() {
        // The atlas's first source tells which image file is loaded now; its path carries the gfx/
        // prefix added to the names passed in.
        return ((AssetBitmapTextureAtlasSource) atlas.getTextureAtlasSources().get(0)).getAssetPath();
    }

    private void fade(SplashImage splash, int ticks) {
        for (int i = 0; i < ticks; i++) {
            splash.updateFade();
        }
    }

    @Test
    public void picksFadeOneAtATimeAndAnIndexOutOfRangeShowsTheFirstImage() {
        ActivitySoundToy activity = Toys.start(ActivitySoundToy.class).get();
        SplashImage splash = new SplashImage(activity, scene, atlas,
                new String[] {"SoundToy/back.jpg", "SoundToy/back-2.jpg"}, true, false, 1, true);
        // The sprite is the second child of layer 0. The start index 1 makes back-2.jpg show
        // first.
        Sprite image = (Sprite) scene.getChild(0).getChild(1);
        assertEquals("gfx/SoundToy/back-2.jpg", shown());

        // Index 7 is out of range, so the fade goes to the first image. After 3 + 8 ticks, index 0
        // (back.jpg) is shown at full alpha, so the request for 1 made mid-fade has not replaced
        // it.
        splash.selectImage(7);
        fade(splash, 3);
        splash.selectImage(1);
        fade(splash, 8);
        assertEquals(0, splash.getCurrentIndex());
        assertEquals("gfx/SoundToy/back.jpg", shown());
        assertEquals(1f, image.getAlpha(), 0f);

        // With no fade running, selecting 1 and running 11 ticks brings back-2.jpg in at full
        // alpha.
        splash.selectImage(1);
        fade(splash, 11);
        assertEquals("gfx/SoundToy/back-2.jpg", shown());
        assertEquals(1f, image.getAlpha(), 0f);
    }

    @Test
    public void scaleToFitStretchesTheImageOverTheCamera() {
        ActivitySoundToy activity = Toys.start(ActivitySoundToy.class).get();
        new SplashImage(activity, scene, atlas, new String[] {"SoundToy/AminalBody.png"}, true, true, 0, true);
        Sprite image = (Sprite) scene.getChild(0).getChild(1);
        // With the sixth argument true, the sprite is stretched to the 480x800 camera whatever the
        // PNG's own size.
        assertEquals(480, image.getWidthScaled(), 0.01f);
        assertEquals(800, image.getHeightScaled(), 0.01f);
    }
}
