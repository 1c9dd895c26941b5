/*
 * Bubble sprite that handles a touch-down in three steps: it shows tile 4, sends its spawner back
 * off screen through reset, and plays the Break sound from the scene's sounds. Every touch action
 * returns true, so each counts as handled.
 */
package com.evdeno.KidToySet.Bubble;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class PopBubbleSprite extends AnimatedSprite
{
	private BubbleSpawner spawner;
	
	PopBubbleSprite(BubbleSpawner spawner, float x, float y, TiledTextureRegion textureRegion)
	{
		super( x, y, textureRegion);
		this.spawner = spawner;
	}

	@Override
	public final boolean onAreaTouched( TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
	{
		switch ( pTouchEvent.getAction() )
		{
			case TouchEvent.ACTION_DOWN:
				spawner.sprite.setCurrentTileIndex(4);
				spawner.reset();
				spawner.scene.sounds.get(SoundId.Break.name()).play();
		}
		return true;
	}
}
