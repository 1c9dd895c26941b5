/*
 * Thumbnail that, when pressed, switches the background to its index and sets all six balls to the
 * matching tile, keeping the background and ball images in step. BallScene fixes the index at
 * construction to a value from 0 to 4.
 */
package com.evdeno.KidToySet.Ball;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThumbnailSprite extends Sprite {
	private int index;
	private BallScene scene;

	ThumbnailSprite(BallScene scene, 
			float X, float Y, TextureRegion tex, int index) {
		super(X, Y, tex);
		this.scene = scene;	
		this.index = index;
	}
	
	
	@Override
	public final boolean onAreaTouched( final TouchEvent pSceneTouchEvent, 
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.getAction())
		{
		case TouchEvent.ACTION_DOWN:

			// The same index selects both the background image and the ball tile, so backgrounds
			// and the Balls.png columns share one numbering.
			this.scene.backgroundSwitcher.selectImage(this.index);
			this.scene.ball1.setTile(this.index);
			this.scene.ball2.setTile(this.index);
			this.scene.ball3.setTile(this.index);
			this.scene.ball4.setTile(this.index);
			this.scene.ball5.setTile(this.index);
			this.scene.ball6.setTile(this.index);
			break;
		}
		return true; 
	}
	

}
