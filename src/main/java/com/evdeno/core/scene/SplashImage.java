/*
 * Shows one image at a time from a list of asset paths, drawn over a black full-screen rectangle
 * on the scene's background layer. Every image is loaded into the same atlas at (0,0), and the
 * sprite keeps the region from the first load, so later images are drawn through that region's
 * size and scale. selectImage either swaps at once or, with fadeOnChange, starts a frame countdown
 * that only advances when updateFade is called repeatedly. Until the countdown finishes, further
 * selections are ignored.
 */
package com.evdeno.core.scene;

import android.content.Context;

import com.evdeno.core.LayerIndex;
import com.evdeno.core.Origin;
import com.evdeno.core.loader.TextureLoader;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class SplashImage {
    private BaseGameActivity activity;
    private BitmapTextureAtlas atlas;
    private Scene scene;
    private Rectangle background;
    private Sprite image;
    private String[] filePaths;
    private Context context;
    private boolean fitToScreen;
    private boolean preload;
    private boolean fadeOnChange;
    private boolean ready = true;
    private int currentIndex = 0;
    private int fadeFrames = 0;

    public SplashImage(BaseGameActivity activity, Scene scene, BitmapTextureAtlas atlas, String[] filePaths, boolean fadeOnChange, boolean scaleToFit, int startIndex, boolean reloadTexture) {
        this.activity = activity;
        this.scene = scene;
        this.context = this.activity.getApplicationContext();
        this.atlas = atlas;
        this.fadeOnChange = fadeOnChange;
        this.fitToScreen = scaleToFit;
        this.preload = true;
        // startIndex is used to index filePaths below before any range check, so it must already
        // be valid.
        this.currentIndex = startIndex;
        this.filePaths = filePaths;
        if (this.filePaths == null || this.filePaths.length == 0) {
            throw new IllegalArgumentException("mArrayFilePath == null || mArrayFilePath.length == 0 !");
        }
        this.background = new Rectangle(0.0F, 0.0F, Origin.width, Origin.height);
        this.background.setColor(0.0F, 0.0F, 0.0F);
        this.scene.getChild(LayerIndex.BACKGROUND).attachChild(this.background);
        TextureRegion textureRegion;
        if (this.preload) {
            textureRegion = TextureLoader.load(this.atlas, this.context, this.filePaths[this.currentIndex], 0, 0);
        } else {
            textureRegion = TextureLoader.load(this.atlas, this.context, this.filePaths[this.currentIndex], 0, 0);
        }
        this.image = new Sprite(0.0F, 0.0F, textureRegion);
        this.scene.getChild(LayerIndex.BACKGROUND).attachChild(this.image);
        if (this.fitToScreen) {
            this.image.setScaleCenter(0.0F, 0.0F);
            // The scale maps the first image onto the origin size; for example, a 240x400 region
            // on a 480x800 origin scales by 2 on both axes.
            this.image.setScale((float) Origin.width / textureRegion.getWidth(), (float) Origin.height / textureRegion.getHeight());
        }
        // Lowering the sprite's alpha lets the black background show through.
        this.image.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    private void loadCurrentTexture() {
        String path = this.filePaths[this.currentIndex];
        // Clearing the atlas sources first lets the new image take position (0,0); the returned
        // region is not kept, since the sprite still reads that area.
        this.atlas.clearTextureAtlasSources();
        if (this.preload) {
            TextureLoader.load(this.atlas, this.context, path, 0, 0);
        } else {
            TextureLoader.load(this.atlas, this.context, path, 0, 0);
        }
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final void selectImage(int index) {
        if (this.ready) {
            // An out-of-range index, such as -1 or filePaths.length, falls back to the first
            // image.
            if (index < 0 || index >= this.filePaths.length) {
                this.currentIndex = 0;
            } else {
                this.currentIndex = index;
            }
            if (this.fadeOnChange) {
                this.ready = false;
                // Eleven frames: updateFade spends five fading out, one swapping the texture and
                // five fading back in.
                this.fadeFrames = 11;
            } else {
                // Without fadeOnChange the texture swaps at once, with no fade.
                loadCurrentTexture();
            }
        }
    }

    // Fades out, swaps the texture halfway, then fades back in
    public final void updateFade() {
        // Trace from 11: the calls at 11 through 7 lower alpha from 1.0 to 0.75, the call at 6
        // loads the new texture, and the calls at 5 through 1 raise it back.
        if (this.fadeFrames > 0) {
            if (this.fadeFrames > 6) {
                this.image.setAlpha(this.image.getAlpha() - 0.05F);
            } else if (this.fadeFrames == 6) {
                loadCurrentTexture();
            } else {
                this.image.setAlpha(this.image.getAlpha() + 0.05F);
            }
            this.fadeFrames--;
            if (this.fadeFrames == 0) {
                // Forcing exactly 1.0 clears any float drift from the repeated 0.05 steps, and
                // setting ready lets selectImage act again.
                this.image.setAlpha(1.0F);
                this.ready = true;
            }
        }
    }
}
