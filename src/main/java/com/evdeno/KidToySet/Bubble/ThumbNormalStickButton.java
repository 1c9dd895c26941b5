/*
 * Stick button fixed at 410, 350. A touch-down dims it, asks the scene's flasher to flash it for
 * 0.35, and selects the normal stick in the scene. Every touch action returns true.
 */
package com.evdeno.KidToySet.Bubble;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThumbNormalStickButton extends Sprite
{
	private BubbleScene scene;
	
	ThumbNormalStickButton(BubbleScene scene, float x, float y, TextureRegion textureRegion)
	{
		super( 410, 350, textureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched( TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
	{
		switch ( pTouchEvent.getAction() )
		{
			case TouchEvent.ACTION_DOWN:
				this.setColor( 0.7f, 0.7f, 0.7f );
				scene.flasher.flashEntity(this,0.35f);
				scene.selectStick(SpriteId.NormalStick);
				break;
				
		}
		return true;
	}
}
