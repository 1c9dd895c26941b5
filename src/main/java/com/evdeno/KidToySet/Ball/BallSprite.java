/*
 * Ball sprite that turns a press and release into a throw. ACTION_DOWN records where the finger
 * landed; ACTION_UP records where it lifted and sets the body's velocity from the difference. The
 * body is found through the world's physics connector manager, so this depends on the connector
 * that Ball registers.
 */
package com.evdeno.KidToySet.Ball;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class BallSprite extends AnimatedSprite {	
	private Ball owner;	
	private boolean touching = false;
	
	BallSprite(Ball owner, float pX, float pY,
			TiledTextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.owner = owner;
	}

	final @Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
	            final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.getAction())
		{
		case TouchEvent.ACTION_DOWN:
			this.downX = pSceneTouchEvent.getX();
			this.downY = pSceneTouchEvent.getY();
			touching = true;			
			break;
		case TouchEvent.ACTION_UP:
			this.upX = pSceneTouchEvent.getX();
			this.upY = pSceneTouchEvent.getY();
			touching = false;

	    	  // fling the ball by the distance dragged
	    	  final Vector2 impulse = 
	    			  Vector2Pool.obtain
	  		      (
	  		    		(upX - downX) * 100f, 
	  		    		(upY - downY) * 100f
	  		      );
	    	  owner.scene.world.
	    	  		getPhysicsConnectorManager().
	    	  			findBodyByShape(this).
	    	  				setLinearVelocity(impulse);
	    	  Vector2Pool.recycle(impulse);
    	  
			break;
		case TouchEvent.ACTION_MOVE:
			if (touching)
			{
				
			}
			break;
		}
		
	    // Returns true so the touch counts as handled by this ball.
	    return true; 
	}
	
    private float downX;
    private float downY;
    private float upX = 0f;
    private float upY = 0f;    
}
