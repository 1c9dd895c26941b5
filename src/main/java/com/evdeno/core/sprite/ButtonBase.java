package com.evdeno.core.sprite;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A touchable sprite; subclasses act in onAreaTouched.
 */
public class ButtonBase extends Sprite {
    public ButtonBase(float x, float y, TextureRegion region) {
        super(x, y, region);
    }
}
