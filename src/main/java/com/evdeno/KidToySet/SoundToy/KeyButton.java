/*
 * Sprite for one sound key: on a touch down it darkens, plays the sound stored under its button's
 * ButtonId name and asks the scene's flasher to flash it, passing 3.
 */
package com.evdeno.KidToySet.SoundToy;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * 键盘。<br />
 */
final class KeyButton extends Sprite {
    private SoundToyButton owner;

    KeyButton(SoundToyButton owner, float x, float y, TextureRegion region) {
        super(x, y, region);
        this.owner = owner;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        switch (event.getAction()) {
            case TouchEvent.ACTION_DOWN:
                setColor(0.7f, 0.7f, 0.7f);
                Sound sound = owner.owner.sounds.get(owner.buttonId.name());
                sound.play();
                owner.owner.flasher.flashEntity(this, 3);
                break;
        }
        // Returns true for every action, so each touch on the key counts as handled.
        return true;
    }
}
