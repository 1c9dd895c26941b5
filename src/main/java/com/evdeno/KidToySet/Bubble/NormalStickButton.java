package com.evdeno.KidToySet.Bubble;

import com.evdeno.core.sprite.ButtonBase;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Normal stick; touching it blows bubbles.
 */
final class NormalStickButton extends ButtonBase {

    /**
     * Handler of the scene.
     */
    private BubbleScene scene;


    /**
     * Constructs the button.
     *
     * @param newScene      the owner scene
     * @param x             the x-coordinate
     * @param y             the y-coordinate
     * @param newTexture    the texture
     */
    NormalStickButton(final BubbleScene newScene, final float x, final float y, final TextureRegion newTexture) {
        super(0, 0, newTexture);		// Zero is okay here.
        scene = newScene;
    }


    @Override
    public final boolean onAreaTouched(final TouchEvent event, final float touchX, final float touchY) {
        switch (event.getAction()) {
            case TouchEvent.ACTION_DOWN:
                setColor(0.7f, 0.7f, 0.7f);
                scene.flasher.flashEntity(this, 0.35f);
                // A touch counts as level 50, which for the normal stick gives 2 bubbles at 5
                // pixels per tick and scale 1.
                scene.spawnBubbles(50.0f, SpriteId.NormalStick);

                break;
                    
            default:
                break;
        }
        // Every event is reported as handled, not only ACTION_DOWN.
        return true;
    }


}
