package com.evdeno.KidToySet.Bubble;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Button to select the second background image.
 */
final class ThumbScene2Button extends Sprite {
    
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
    ThumbScene2Button(final BubbleScene newScene, final float x, final float y, final TextureRegion newTexture) {
        // These fixed coordinates match those createSprites passes; it scales the button to 0.8
        // around this corner.
        super(358, 5, newTexture);
        scene = newScene;
    }


    @Override
    public final boolean onAreaTouched(final TouchEvent event, final float touchX, final float touchY) {
        switch (event.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Index 1 is Field2.jpg in the images array of ActivityBubble. onPause saves the
                // shown index.
                scene.splashImage.selectImage(1);
                break;
                
            default:
                break;
        }
        // Every event is reported as handled, not only ACTION_DOWN.
        return true;
    }

}
