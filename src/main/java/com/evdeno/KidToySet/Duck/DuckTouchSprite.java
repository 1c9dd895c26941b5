/*
 * Animated sprite for one duck. A touch-down is passed on to the duck's quack, and every touch
 * action returns true, so touches on the duck count as handled.
 */
package com.evdeno.KidToySet.Duck;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class DuckTouchSprite extends AnimatedSprite
{
	private Duck duck;
	
	DuckTouchSprite(Duck duck, float x, float y, TiledTextureRegion textureRegion)
	{
		super( x, y, textureRegion);
		this.duck = duck;
	}

	@Override
	public final boolean onAreaTouched( TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
	{
		switch ( pTouchEvent.getAction() )
		{
			case TouchEvent.ACTION_DOWN:
				duck.quack();
		}
		return true;
	}
}
