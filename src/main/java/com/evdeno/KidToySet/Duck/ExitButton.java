/*
 * Return button fixed at 0, 0. A touch-down dims it and finishes the scene's activity, which ends
 * the duck game and triggers the activity's onPause save. Every touch action returns true.
 */
package com.evdeno.KidToySet.Duck;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ExitButton extends Sprite
{
	private DuckScene scene;
	
	ExitButton(DuckScene scene, float x, float y, TextureRegion textureRegion)
	{
		super( 0, 0, textureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched( TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
	{
		switch ( pTouchEvent.getAction() )
		{
			case TouchEvent.ACTION_DOWN:
				this.setColor( 0.7f, 0.7f, 0.7f );
				this.scene.activity.finish();
		}
		return true;
	}
}
