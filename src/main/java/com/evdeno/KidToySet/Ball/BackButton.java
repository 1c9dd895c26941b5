/*
 * A sprite that darkens itself as feedback and then closes the ball activity as soon as it is
 * pressed.
 */
package com.evdeno.KidToySet.Ball;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class BackButton extends Sprite {
	private BallScene scene;
	BackButton(BallScene scene, float X, float Y,TextureRegion tex) {
		super(0, 0, tex);	
		this.scene = scene;	
	}

	final @Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
	            final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.getAction())
		{
		case TouchEvent.ACTION_DOWN:
			// Tints the sprite to 70% brightness before finish() ends the activity through the
			// scene's activity field.
			this.setColor(0.7f, 0.7f, 0.7f);
			this.scene.activity.finish();
			break;
		}
		// Returns true for every action, so the touch is consumed here.
		return true; 
	}
}
