/*
 * Thumbnail sprite that passes its index to both the splash image and selectPanel on a touch down,
 * so the background choice and the panel change together: index 0 also selects the animal panel,
 * and index 1 selects the robot panel.
 */
package com.evdeno.KidToySet.SoundToy;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * 游戏选择。<br />
 */
final class ThumbButton extends Sprite {
    private SoundToyScene owner;
    private int index;

    ThumbButton(SoundToyScene owner, float x, float y, TextureRegion region, int index) {
        super(x, y, region);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        switch (event.getAction()) {
            case TouchEvent.ACTION_DOWN:
                owner.splashImage.selectImage(index);
                owner.selectPanel(index);
                break;
        }
        return true;
    }
}
