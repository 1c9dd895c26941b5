/*
 * Sprite that darkens and ends the activity on a touch down; finishing leads to onPause, where the
 * activity saves the selected panel index.
 */
package com.evdeno.KidToySet.SoundToy;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * 游戏返回。<br />
 */
final class ReturnButton extends Sprite {
    private SoundToyScene owner;

    ReturnButton(SoundToyScene owner, float x, float y, TextureRegion region) {
        super(0, 0, region);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        switch (event.getAction()) {
            case TouchEvent.ACTION_DOWN:
                setColor(0.7f, 0.7f, 0.7f);
                owner.activity.finish();
                break;
        }
        // Every touch is reported as handled.
        return true;
    }
}
