/*
 * Third background thumbnail, fixed at 297, 5. A touch-down selects background 2, the background4
 * back image, shows the back4 front image and hides the river front image. Every touch action
 * returns true.
 */
package com.evdeno.KidToySet.Duck;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThumbButton3 extends Sprite
{
	private DuckScene scene;
	
	ThumbButton3(DuckScene scene, float x, float y, TextureRegion textureRegion)
	{
		super( 297, 5, textureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched( TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
	{
		switch ( pTouchEvent.getAction() )
		{
			case TouchEvent.ACTION_DOWN:
				scene.splashImage.selectImage(2);
				scene.riverFront.setVisible(false);
					scene.back4Front.setVisible(true);	
		}
		return true;
	}
}
