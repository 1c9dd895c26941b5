/*
 * Runs the ball toy as an AndEngine game activity. The engine lifecycle calls onLoadEngine, then
 * onLoadResources, which packs the ball tiles, the return icon and five thumbnails into atlases
 * and turns on the accelerometer. It then calls onLoadScene, which builds a Box2D world walled in
 * on four sides and hands it, the texture registry and a background switcher to BallScene.
 * Accelerometer readings then set the world's gravity through the ballScene field. On pause, the
 * current background index is written back to the saved settings.
 */
package com.evdeno.KidToySet.Ball;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.core.Origin;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.scene.SplashImage;
import com.evdeno.core.loader.TextureLoader;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.ITextureBuilder.TextureAtlasSourcePackingException;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class ActivityBall extends BaseGameActivity implements IAccelerometerListener
{
	/**
	 * Created in onLoadEngine; the engine returned by its createEngine(false) call is the one this
	 * activity runs.
	 */
	private com.evdeno.core.engine.EngineFactory 		engineFactory;
	
	/**
	 * Registry of texture regions keyed by SpriteKey and TextureKey names; createTextures fills it
	 * and BallScene receives it as its controls.
	 */
	private com.evdeno.core.registry.ControlPad 				textureRegions		;
	
	/**
	 * No regions are added to this atlas here; it is loaded with the engine and handed to
	 * SplashImage together with the background image paths.
	 */
	private BitmapTextureAtlas bitmapAtlas;
	/**
	 * Holds the ball tiles, the return icon and the five thumbnails, and is packed by build before
	 * it is loaded.
	 */
	private BuildableBitmapTextureAtlas atlas;
	
	/**
	 * Null until onLoadScene finishes, which is why onAccelerometerChanged checks it before use.
	 */
	private BallScene ballScene;

	/**
	 * Regions must be added before build, and build must run before loadTextures, so that the
	 * packer has sources to place. A packing failure is only logged; the method still loads both
	 * atlases and returns the registry.
	 */
	private com.evdeno.core.registry.ControlPad createTextures()
	{
		com.evdeno.core.registry.ControlPad controlpad = new com.evdeno.core.registry.ControlPad();
		
		// The asset paths below are relative to this base, so "Return.png" is read from
		// gfx/Return.png.
		TextureLoader.setBasePath("gfx/");

		atlas = new BuildableBitmapTextureAtlas(1024, 256, TextureOptions.DEFAULT);		
		bitmapAtlas = new BitmapTextureAtlas(512, 1024, TextureOptions.DEFAULT);
		
		// Balls.png is cut into 5 columns by 1 row, giving tile indices 0 to 4; these are the same
		// indices the thumbnails and backgrounds use.
		controlpad.put(SpriteKey.Balls.name(), TextureLoader.createTiledFromAsset(atlas, this, "Ball/Balls.png", 5, 1));
		this.addTexture(atlas, controlpad, TextureKey.Return.name(),"Return.png");
		this.addTexture(atlas, controlpad, TextureKey.ThumbScene1.name(),"Ball/Scene/ThumbBaseballfield.png");
		this.addTexture(atlas, controlpad, TextureKey.ThumbScene2.name(),"Ball/Scene/ThumbBasketballcourt.png");
		this.addTexture(atlas, controlpad, TextureKey.ThumbScene3.name(),"Ball/Scene/ThumbSoccerfield.png");
		this.addTexture(atlas, controlpad, TextureKey.ThumbScene4.name(),"Ball/Scene/ThumbDodgeballcourt.png");
		this.addTexture(atlas, controlpad, TextureKey.ThumbScene5.name(),"Ball/Scene/ThumbTenniscourt.png");
		
		try {
			// BlackPawnTextureBuilder(0) packs the sources with no spacing between them.
			atlas.build(new BlackPawnTextureBuilder(0));		     
		} catch (TextureAtlasSourcePackingException tasspe) {
			 Debug.e(tasspe);
		}
		
		this.mEngine.getTextureManager().loadTextures(atlas, bitmapAtlas);
		
		return controlpad;
	}
	
	/**
	 * Stores the region loaded from asset path s1 under key s in one call.
	 */
	private void addTexture(BuildableBitmapTextureAtlas bbta, com.evdeno.core.registry.ControlPad controlpad,
			String s,
			String s1) {
		controlpad.put(s, TextureLoader.createFromAsset(bbta, this, s1));
	}
	
	  @Override
   public void onAccelerometerChanged(final AccelerometerData pAccelerometerData)
   { 	  		
		  // Sensor events can arrive before onLoadScene has created the scene, so readings are
		  // dropped until then.
		  if (this.ballScene != null)
		  {
			  // The raw X and Y readings are used as the gravity vector without change, replacing
			  // the initial (0, GRAVITY_EARTH) gravity set in onLoadScene.
			  this.ballScene.accelX = pAccelerometerData.getX();
			  this.ballScene.accelY = pAccelerometerData.getY();
	    	  // The vector is taken from Vector2Pool and recycled once setGravity returns, so no
	    	  // new vector is allocated per sensor event.
	    	  final Vector2 gravity = Vector2Pool.obtain(this.ballScene.accelX,this.ballScene.accelY);
	    	  
	    	  this.ballScene.world.setGravity(gravity);
	    	  Vector2Pool.recycle(gravity);
		  }
   }	
	
	@Override
	public void onLoadComplete()
	{

	}

	@Override
	public Engine onLoadEngine()
	{
		this.engineFactory = new com.evdeno.core.engine.EngineFactory(this); 
		return this.engineFactory.createEngine(false);
	}

	@Override
	public void onLoadResources()
	{
		this.textureRegions = this.createTextures();
		// Registering here lets readings start before the scene exists; the null check in
		// onAccelerometerChanged covers that gap.
		this.enableAccelerometerSensor(this);
	}

	@Override
	public Scene onLoadScene()
	{	
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		// Creates one child entity per LayerIndex entry, so the getChild(LayerIndex.OBJECTS) and
		// getChild(LayerIndex.OVERLAY) calls in BallScene index into these layers.
		final Scene scene = new Scene(LayerIndex.layers().length);
		
		// Gravity starts pointing down at SensorManager.GRAVITY_EARTH (about 9.81) until the first
		// accelerometer event replaces it; false turns off body sleeping.
		PhysicsWorld world = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH),
				false);
	
		// Four rectangles, each 2 pixels thick, line the edges set by Origin.width and
		// Origin.height and keep the balls on screen; for example, the ground spans y from
		// height-2 to height.
		final Rectangle ground = new Rectangle(0, Origin.height - 2, Origin.width, 2);
		final Rectangle roof = new Rectangle(0, 0, Origin.width, 2);
		final Rectangle left = new Rectangle(0, 0, 2, Origin.height);
		final Rectangle right = new Rectangle(Origin.width - 2, 0, 2, Origin.height);	

		// Density 0 is used for the static walls, with elasticity 0.5 and friction 0.5.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(world, ground, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(world, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(world, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(world, right, BodyType.StaticBody, wallFixtureDef);
		
		scene.getFirstChild().attachChild(ground);
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);
		
		// Loaded so that settings.soundMode, which holds the saved background index, can reach the
		// switcher.
		InitialSettings settings = new InitialSettings(this.getApplicationContext ());
		settings.load();
		// The order matches the thumbnail indices: ThumbScene1 is the baseball thumbnail with
		// index 0, through ThumbScene5, the tennis thumbnail with index 4.
		String backgrounds[] =
		{
				"Ball/Scene/Baseballfield.jpg",
				"Ball/Scene/Basketballcourt.jpg",
				"Ball/Scene/Soccerfield.jpg",
				"Ball/Scene/Dodgeballcourt.jpg",
				"Ball/Scene/Tenniscourt.jpg"
		};
		
		SplashImage spimage = 
		new SplashImage(
				this, 
				scene, 
				bitmapAtlas, 
				backgrounds, 
				true,
				false,
				settings.soundMode,
				true
				);
		// Fonts and sounds are passed as null; BallScene only stores them.
		this.ballScene = new BallScene
		(
				world, 
				this, 
				scene, 
				this.textureRegions, 
				null, 
				null, 
				spimage				  
		);
		
		// Registering the world as an update handler steps the physics every frame; without it,
		// neither the bodies nor their connected sprites would move.
		scene.registerUpdateHandler(world);
		// Binds a touch that starts on a sprite to that sprite, so a ball drag still delivers its
		// ACTION_UP to BallSprite after the finger has moved off it.
		scene.setTouchAreaBindingEnabled(true);
		
		return scene;
	}
  
    @Override
    protected void onPause() {
            super.onPause();               
            // Stores the switcher's current background index in soundMode, the field BallScene
            // reads to choose the initial ball tile, and then saves it.
            ballScene.settings.soundMode = ballScene.backgroundSwitcher.getCurrentIndex();
            ballScene.settings.save();                
    }
    

}
