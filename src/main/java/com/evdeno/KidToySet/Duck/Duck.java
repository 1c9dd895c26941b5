/*
 * One duck with its own swim state, ticked by DuckScene. quack opens the beak, plays the duck's
 * sound, and either starts a swim or makes the current one faster and longer. update moves the
 * duck left each tick while swimTicks lasts, and wraps it to the right edge at a new y.
 */
package com.evdeno.KidToySet.Duck;

import com.evdeno.core.LayerIndex;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class Duck
{
	boolean swimming;
	int idleTicks= 10, swimTicks = 0;
	float x, y, speed;
	
	TextureId textureId;
	SoundId soundId;
	AnimatedSprite sprite;
	
	DuckScene scene;
	
	public Duck(DuckScene scene, TextureId textureId)
	{
		this.scene = scene;
		this.textureId = textureId;
		
		// x is a whole number from 0 to 479, and y is from 60 to 724.
		x = scene.random.nextInt( 480 );
		y = scene.random.nextInt( 665 ) + 60;
		
		sprite = new DuckTouchSprite( this, x, y, this.scene.controls.getTiled( this.textureId.name() ) );
		this.scene.scene.getChild(LayerIndex.OBJECTS).attachChild(sprite);
		this.scene.scene.registerTouchArea(sprite);
		
		// Each DuckN texture is paired with the DuckN sound. Any other texture id leaves soundId
		// null.
		if ( textureId == TextureId.Duck1 ) { soundId=SoundId.Duck1; }
		else if ( textureId == TextureId.Duck2 ) { soundId=SoundId.Duck2; }
		else if ( textureId == TextureId.Duck3 ) { soundId=SoundId.Duck3; }
		else if ( textureId == TextureId.Duck4 ) { soundId=SoundId.Duck4; }
		else if ( textureId == TextureId.Duck5 ) { soundId=SoundId.Duck5; }
		else if ( textureId == TextureId.Duck6 ) { soundId=SoundId.Duck6; }
		else if ( textureId == TextureId.Duck7 ) { soundId=SoundId.Duck7; }
	}
	
	public void randomizeY()
	{
		y=scene.random.nextInt(665) + 60;
	}
	
	public void quack()
	{	
		sprite.setCurrentTileIndex( 1 );	//open beak
		idleTicks = 10;
		scene.sounds.get( soundId.name() ).play();
		if ( !swimming )
		{
			startSwimming();
		}
		else
		{
			// A quack during a swim adds 7 to the speed and 20 ticks, for example 12 becomes 19.
			speed += 7;
			swimTicks += 20;
		}
	}
	
	public void update()
	{
		// Nothing moves once swimTicks is down to zero. idleTicks counts down only while it is not.
		if (  swimTicks > 0 )
		{
			idleTicks--;
			
			if ( idleTicks < 0 )
			{
				// Setting idleTicks to MAX_VALUE keeps the beak closed until the next quack sets
				// idleTicks back to 10.
				idleTicks = Integer.MAX_VALUE; 		
				sprite.setCurrentTileIndex( 0 ); 	//close beak
			}
			
			swimTicks--;
			
			x -= speed;
			
			//wrap around to the right edge once off the left side
			if ( x < -1.0f * sprite.getWidth()/2.0f )
			{
				// For example, a sprite 100 wide wraps once x drops below -50, and it comes back
				// at x = 430.
				x = 480.0f - sprite.getWidth()/2.0f;
				randomizeY();
				scene.sortDucks();
			}
			
			sprite.setPosition( x, y );
		
			if ( swimTicks == 0 )
			{
				stopSwimming();
			}
		}
	}
	
	public void startSwimming()
	{
		// A new swim lasts 30 to 59 ticks at speed 12.
		swimTicks = scene.random.nextInt( 30 ) + 30;	
		speed =  12;
		swimming = true;
	}
	
	public void stopSwimming()
	{
		swimming = false;
	}
}
