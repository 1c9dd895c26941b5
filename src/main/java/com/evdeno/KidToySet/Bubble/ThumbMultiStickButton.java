package com.evdeno.KidToySet.Bubble;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Button to select the multi stick.
 */
final class ThumbMultiStickButton extends Sprite {
    
    /**
     * Handler of the scene.
     */
    private BubbleScene scene;


    /**
     * Constructs the button.
     *
     * @param newScene       the owner scene
     * @param x              the x-coordinate
     * @param y              the y-coordinate
     * @param newTexture     the texture
     */
    ThumbMultiStickButton(final BubbleScene newScene, final float x, final float y, final TextureRegion newTexture) {
        // These fixed coordinates match the ones BubbleScene passes; createSprites then moves the
        // button with Utils.placeRight.
        super(410, 510, newTexture);
        scene = newScene;
    }


    @Override
    public final boolean onAreaTouched(final TouchEvent event, final float touchX, final float touchY) {
        switch (event.getAction()) {
            case TouchEvent.ACTION_DOWN:
                setColor(0.7f, 0.7f, 0.7f);
                // Flashes for 0.35, then shows the multi stick instead of the current one; the
                // choice is saved on pause.
                scene.flasher.flashEntity(this, 0.35f);
                scene.selectStick(SpriteId.MultiStick);
                break;
                
            default:
                break;
        }
        // Every event is reported as handled, not only ACTION_DOWN.
        return true;
    }
}
