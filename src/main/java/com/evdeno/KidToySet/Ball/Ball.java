/*
 * Ties one ball's animated sprite to a dynamic Box2D circle body in the scene's world. The
 * constructor creates the BallSprite at the start position, puts it on the OBJECTS layer,
 * registers it as a touch area and builds the body from the sprite's bounds. setTile then chooses
 * which of the ball images it shows.
 */
package com.evdeno.KidToySet.Ball;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.evdeno.core.LayerIndex;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;

public final class Ball   
{
	BallScene scene;
	private Body body;
	private AnimatedSprite sprite;
	private float startX;
	private float startY;
	public Ball(BallScene scene, float X, float Y) {
		this.scene = scene;
		this.startX = X;
		this.startY = Y;
		
		sprite = new BallSprite(this, this.startX,this.startY, this.scene.controls.getTiled(SpriteKey.Balls.name()) );	                        
        this.scene.scene.getChild(LayerIndex.OBJECTS).attachChild(sprite);
        this.scene.scene.registerTouchArea(sprite);

        
        final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
		this.body = PhysicsFactory.createCircleBody(this.scene.world, sprite, BodyType.DynamicBody, objectFixtureDef);         
		
        // The two true flags make the sprite follow both the body's position and its rotation.
        this.scene.world.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));                	       
	}
	final void setTile (int tile) {
        this.sprite.setCurrentTileIndex(tile);
    }
}
