package com.evdeno.KidToySet.Bubble;

import com.evdeno.core.sprite.ButtonBase;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Multi stick; touching it blows bubbles. It reacts only to ACTION_DOWN, but returns true for
 * every action, so every touch counts as handled.
 */
final class MultiStickButton extends ButtonBase
{
	private BubbleScene scene;
	
	MultiStickButton(BubbleScene scene, float x, float y, TextureRegion textureRegion)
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
				scene.flasher.flashEntity(this,0.35f);
				scene.spawnBubbles(50.0f, SpriteId.MultiStick);
				break;
				
		}
		return true;
	}
}
