/*
 * Pairs a ButtonId with the KeyButton sprite that draws it on the BUTTONS layer at scale 1.5;
 * visibility toggles that sprite, and touchability adds it to or removes it from the scene's touch
 * areas.
 */
package com.evdeno.KidToySet.SoundToy;

import com.evdeno.core.LayerIndex;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * 按键。<br />
 */
public class SoundToyButton {
    SoundToyScene owner;
    float x;
    float y;
    ButtonId buttonId;
    Sprite sprite;

    public SoundToyButton(SoundToyScene owner, float x, float y, ButtonId buttonId) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.buttonId = buttonId;
        // Reads owner.controls and owner.scene, so the scene must set both before any panel is
        // built; KeyButton later reads owner and buttonId back from this object.
        sprite = new KeyButton(this, x, y, owner.controls.get(buttonId.name()));
        sprite.setScale(1.5f);
        owner.scene.getChild(LayerIndex.BUTTONS).attachChild(sprite);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            sprite.setVisible(true);
        } else {
            sprite.setVisible(false);
        }
    }
    
    public void setTouchable(boolean touchable) {
        if (touchable) {
            owner.scene.registerTouchArea(sprite);
        } else {
            owner.scene.unregisterTouchArea(sprite);
        }
    }
}
