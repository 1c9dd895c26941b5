package com.evdeno.KidToySet.Bubble;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Button to leave the toy.
 */
final class ReturnButton extends Sprite {

    /**
     * Handler of the scene.
     */
    private BubbleScene scene;

    
    /**
     * Constructs the button.
     * 
     * @param newScene
     *            the owner scene
     * @param newX
     *            the x-coordinate
     * @param newY
     *            the y-coordinate
     * @param newTexture
     *            the texture
     */
    ReturnButton(final BubbleScene newScene, final float newX, final float newY, final TextureRegion newTexture) {
        super(0, 0, newTexture);		// Zero is okay here.
        scene = newScene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent event, final float touchX, final float touchY) {
        switch (event.getAction()) {
        case TouchEvent.ACTION_DOWN:
            // This acts on press, not on release. Finishing pauses the activity, which saves the
            // settings.
            setColor(0.7f, 0.7f, 0.7f);
            scene.activity.finish();
            break;
        default:
            break;
        }
        // Every event is reported as handled, not only ACTION_DOWN.
        return true;
    }

}
