/*
 * Lays out the ball toy on top of a TimedScene: a back button on the overlay layer, and five
 * background thumbnails and six physics balls on the objects layer, all taking their regions from
 * the ControlPad registry. The saved index in settings.soundMode sets the initial ball tile, and
 * the thumbnails later change it together with the background. After start(), each onTick advances
 * the background fade and runs the resource releaser. Other classes in the package read its
 * package-private world, backgroundSwitcher, settings and ball fields directly.
 */
package com.evdeno.KidToySet.Ball;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.registry.BackgroundRegions;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;
import com.evdeno.core.scene.SplashImage;
import com.evdeno.core.scene.TimedScene;
import com.evdeno.core.util.ResourceReleaser;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class BallScene extends TimedScene
{
		
	private ResourceReleaser resourceReleaser;
	
	PhysicsWorld world;
	SplashImage backgroundSwitcher;	
	
	InitialSettings settings;
	Ball ball1;
	Ball ball2;
	Ball ball3;
	Ball ball4;
	Ball ball5;
	Ball ball6;
	/**
	 * The last accelerometer reading, written by ActivityBall just before it is applied as
	 * gravity.
	 */
	float accelX;
	float accelY;	
	
	public BallScene(
			PhysicsWorld world, 
			BaseGameActivity activity,
			Scene scene,
			ControlPad controls,
			BackgroundRegions fonts,
			ExtraRegions sounds,
			SplashImage backgroundSwitcher			
			)
	{
		// activity, scene, controls, fonts and sounds are not declared in this class; these lines
		// assign fields inherited from TimedScene.
		super(activity, scene);
		this.world = world;
		this.activity = activity;
		this.scene = scene;
		this.controls = controls;
		this.fonts = fonts;
		this.sounds = sounds;
		this.backgroundSwitcher = backgroundSwitcher;
		
		this.resourceReleaser = new ResourceReleaser(); 
		
		settings = new InitialSettings(activity.getApplicationContext ());
		settings.load();
		
        this.backButton = new BackButton
       (this, 0, 0, this.controls.get(TextureKey.Return.name()));	         
        this.scene.getChild(LayerIndex.OVERLAY).attachChild(backButton);			
        this.scene.registerTouchArea(backButton);    
        
        // The thumbnails run right to left, 61 pixels apart, from index 0 at x=419 down to index 4
        // at x=175.
        this.addThumbnail(419,5, TextureKey.ThumbScene1.name(),0);
        this.addThumbnail(358,5, TextureKey.ThumbScene2.name(),1);
        this.addThumbnail(297,5, TextureKey.ThumbScene3.name(),2);
        this.addThumbnail(236,5, TextureKey.ThumbScene4.name(),3);
        this.addThumbnail(175,5, TextureKey.ThumbScene5.name(),4);
        
        // The balls start in two columns of three, each shifted 10 pixels right for every 100
        // pixels down.
        this.ball1 =new Ball(this,100,0);       
        this.ball2 =new Ball(this,110,100); 
        this.ball3 =new Ball(this,120,200); 
        this.ball4 =new Ball(this,300,0);       
        this.ball5 =new Ball(this,310,100); 
        this.ball6 =new Ball(this,320,200); 
        
        this.ball1.setTile(settings.soundMode);
        this.ball2.setTile(settings.soundMode);
        this.ball3.setTile(settings.soundMode);
        this.ball4.setTile(settings.soundMode);
        this.ball5.setTile(settings.soundMode);
        this.ball6.setTile(settings.soundMode);
        
        start();
	}	

	private void addThumbnail(final float X, final float Y,final String KEY, final int INDEX){
    	final Sprite thumb = 
    			new ThumbnailSprite(this,   	    		
        		X, 5, this.controls.get(KEY),INDEX
       );
    	
    	    this.scene.getChild(LayerIndex.OBJECTS).attachChild(thumb);
    	   	this.scene.registerTouchArea(thumb);        		
    	   	// Scaling from the top-left corner keeps the thumbnail anchored at its position while
    	   	// it shrinks to 80%.
    	   	thumb.setScaleCenter(0,0);
    	   	thumb.setScale(0.8f);
    }

	@Override
	protected final void onTick() {
		this.backgroundSwitcher.updateFade();
		this.resourceReleaser.release();
	}
	
	  private Sprite backButton;
}
