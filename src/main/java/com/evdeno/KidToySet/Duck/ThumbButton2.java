/*
 * Second background thumbnail, fixed at 358, 5. A touch-down selects background 1, the river back
 * image, shows the river front image and hides the back4 front image. Every touch action returns
 * true.
 */
package com.evdeno.KidToySet.Duck;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThumbButton2 extends Sprite
{
	private DuckScene scene;
	
	ThumbButton2(DuckScene scene, float x, float y, TextureRegion textureRegion)
	{
		super( 358, 5, textureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean onAreaTouched( TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
	{
		switch ( pTouchEvent.getAction() )
		{
			case TouchEvent.ACTION_DOWN:
				scene.splashImage.selectImage(1);
				scene.riverFront.setVisible(true);
					scene.back4Front.setVisible(false);	
		}
		return true;
	}
}
