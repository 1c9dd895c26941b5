/*
 * Owns one bubble that can be popped. The constructor builds a PopBubbleSprite, attaches it to the
 * scene's object layer, registers it for touch and then parks it off screen. A touch on the sprite
 * calls back reset, which parks it again.
 */
package com.evdeno.KidToySet.Bubble;

import com.evdeno.core.LayerIndex;
import com.evdeno.core.Origin;

import java.util.Random;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

public final class BubbleSpawner
{
	float x, y, width = 100, height = 100;
	float velocityX, velocityY;
	AnimatedSprite sprite;
	
	BubbleScene scene;
	Random random;
	
	boolean inUse = false;
	
	public BubbleSpawner(BubbleScene scene, Random random, float currentCanvasWidth, float currentCanvasHeight)
	{
		this.scene = scene;
		this.random = random;
		
		x = 0;
		y = 0;
	
		sprite = new PopBubbleSprite( this, x, y, scene.controls.getTiled(TextureId.Bubbles.name()) );
		scene.scene.getChild(LayerIndex.OBJECTS).attachChild(sprite);
		scene.scene.registerTouchArea(sprite);
		
		// reset moves the sprite, so it can only run after the sprite has been created.
		reset();
	}
	
	//moves the bubble off screen
	final void reset()
	{
		inUse = false;
		x = Origin.x * (-1);
		y = Origin.y * (-1);
		sprite.setPosition(x,y);
	}
}
