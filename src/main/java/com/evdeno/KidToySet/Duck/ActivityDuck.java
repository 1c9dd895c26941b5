/*
 * Android game activity for the duck toy, driven by the engine's lifecycle. onLoadEngine creates
 * the engine. onLoadResources packs the sprite textures into one atlas and loads seven duck
 * sounds. onLoadScene builds the scene, the background switcher and the DuckScene game. Both maps
 * are keyed by TextureId and SoundId names, and DuckScene looks regions and sounds up under those
 * same names. onPause stores the selected background index in settings.musicMode, where DuckScene
 * reads it when it starts.
 */
package com.evdeno.KidToySet.Duck;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.loader.SoundLoader;
import com.evdeno.core.loader.TextureLoader;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;
import com.evdeno.core.engine.EngineFactory;
import com.evdeno.core.scene.SplashImage;

import java.io.IOException;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.ITextureBuilder.TextureAtlasSourcePackingException;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class ActivityDuck extends BaseGameActivity
{
	private EngineFactory engineLoader;
	/**
	 * Holds every sprite region. buildTextureMap fills it and then packs it with build.
	 */
	private BuildableBitmapTextureAtlas atlas;
    /**
     * Nothing is placed in it here. It is loaded together with atlas and then handed to
     * SplashImage along with the background filenames.
     */
    private BitmapTextureAtlas backgroundAtlas;
	private ControlPad textureMap;
	private DuckScene game;
	private ExtraRegions soundMap;
	
	@Override
	public Engine onLoadEngine()	
	{
		engineLoader = new EngineFactory(this);
		
		return engineLoader.createEngine(false);
	}
		
	/**
	 * Puts each region into the map under its TextureId name, then packs the atlas and loads it.
	 * All filenames are relative to gfx/, so the base path has to be set before the first load.
	 */
	private ControlPad buildTextureMap()
	{
		ControlPad textureMap = new ControlPad();
		
		TextureLoader.setBasePath("gfx/");
		// The atlas is 512 by 1024, and every region below must fit inside it. If they do not,
		// build throws a packing exception, which is caught and only logged.
		atlas = new BuildableBitmapTextureAtlas( 512, 1024, TextureOptions.DEFAULT);	
		backgroundAtlas = 	new BitmapTextureAtlas( 512, 1024, TextureOptions.DEFAULT);
		
		loadTexture(atlas, textureMap, TextureId.Return.name(), "Return.png");
		
		loadTexture(atlas, textureMap, TextureId.ThumbScene1.name(), "Duck/Scene/ThumbPond.png");
		loadTexture(atlas, textureMap, TextureId.ThumbScene2.name(), "Duck/Scene/ThumbRiver.png");
		loadTexture(atlas, textureMap, TextureId.ThumbScene3.name(), "Duck/Scene/Thumbbackground4.png");
		
		loadTexture(atlas, textureMap, TextureId.RiverFront.name(), "Duck/Scene/river-front.png");
		loadTexture(atlas, textureMap, TextureId.Back4Front.name(), "Duck/Scene/background4-front.png");
		
		loadTiledTexture(atlas, textureMap, TextureId.Duck1.name(), "Duck/Duck/aDuck-1.png",2,1);
		loadTiledTexture(atlas, textureMap, TextureId.Duck2.name(), "Duck/Duck/aDuck-2.png",2,1);
		loadTiledTexture(atlas, textureMap, TextureId.Duck3.name(), "Duck/Duck/aDuck-3.png",2,1);
		loadTiledTexture(atlas, textureMap, TextureId.Duck4.name(), "Duck/Duck/aDuck-4.png",2,1);
		loadTiledTexture(atlas, textureMap, TextureId.Duck5.name(), "Duck/Duck/aDuck-5.png",2,1);
		loadTiledTexture(atlas, textureMap, TextureId.Duck6.name(), "Duck/Duck/aDuck-6.png",2,1);
		loadTiledTexture(atlas, textureMap, TextureId.Duck7.name(), "Duck/Duck/aDuck-7.png",2,1);
		
		try {
			// The argument 0 sets the spacing between packed regions.
			atlas.build(new BlackPawnTextureBuilder(0));
		} catch (TextureAtlasSourcePackingException e) {
			Debug.e(e);
		}
		
		// Runs after build, so the packed atlas and the background atlas go to the texture manager
		// together.
		this.mEngine.getTextureManager().loadTextures(atlas, backgroundAtlas);
		
		return textureMap;
	}
	
	/**
	 * If loading fails, the error is logged and nothing is put under that name. A later lookup for
	 * that sound then finds no entry.
	 */
	private void loadSound( ExtraRegions soundMap, String name, String filename )
	{
		try 
		{
			soundMap.put( name, SoundLoader.createFromAsset( this.mEngine.getSoundManager(), this, filename ) );
		} 
		catch (IOException e) {
			Debug.e("Error", e);
		}
	}
	
	private void loadTexture(BuildableBitmapTextureAtlas atlas, ControlPad controls, String name, String filename )
	{
		controls.put(name, TextureLoader.createFromAsset(atlas, this, filename ) );
	}
	
	/**
	 * The image is cut into col by row tiles. The ducks use 2 by 1 tiles: Duck switches between
	 * tile 0 for the closed beak and tile 1 for the open beak.
	 */
	private void loadTiledTexture(BuildableBitmapTextureAtlas atlas, ControlPad controls, String name, String filename, int col, int row )
	{
		controls.put(name, TextureLoader.createTiledFromAsset(atlas, this, filename , col, row) );
	}
	
	/**
	 * The textures are loaded first. The sounds then come from mfx/, one SoundId per duck texture,
	 * so Duck can pair DuckN with DuckN.
	 */
	@Override
	public void onLoadResources() 
	{		
		this.textureMap = buildTextureMap();
				
		ExtraRegions soundMap = new ExtraRegions();
		
		SoundLoader.setBasePath("mfx/");
		loadSound(soundMap, SoundId.Duck1.name(), "DuckSound/2.mp3" );
		loadSound(soundMap, SoundId.Duck2.name(), "DuckSound/2-2.mp3" );
		loadSound(soundMap, SoundId.Duck3.name(), "DuckSound/2-3.mp3" );
		loadSound(soundMap, SoundId.Duck4.name(), "DuckSound/4.mp3" );
		loadSound(soundMap, SoundId.Duck5.name(), "DuckSound/6.mp3" );
		loadSound(soundMap, SoundId.Duck6.name(), "DuckSound/8.mp3" );
		loadSound(soundMap, SoundId.Duck7.name(), "DuckSound/10.mp3" );
		this.soundMap = soundMap; //used by the game
	}
	
	@Override
	public Scene onLoadScene()
	{
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Creates one child layer for each LayerIndex value, so every getChild(LayerIndex...) call
		// used by the game finds a layer.
		final Scene scene = new Scene(LayerIndex.layers().length);
	
        // musicMode is read here as the saved background index and passed to SplashImage. The
        // index follows the order of backFilenames.
        InitialSettings settings = new InitialSettings(getApplicationContext());
		settings.load();
		
		//background images; the index matches the thumbnail buttons
        boolean fadeOnChange = true;
        boolean scaleToFit = false;
        boolean reloadTexture = true; 
        // The positions in this array are the indices used by the thumbnail buttons' selectImage
        // calls: 0 for the pond, 1 for the river, 2 for background4.
        String[] backFilenames = new String [3];
        backFilenames[0]="Duck/Scene/Pond.jpg";
        backFilenames[1]="Duck/Scene/river-back.jpg";
        backFilenames[2]="Duck/Scene/background4-back.jpg";
         
        SplashImage splashImage = new SplashImage(this, scene, backgroundAtlas, backFilenames, fadeOnChange, scaleToFit, settings.musicMode, reloadTexture);

        game = new DuckScene(this, scene, textureMap, null, soundMap, splashImage);

		// Binds a touch to the area where it went down, so later moves and ups reach that same
		// sprite.
		scene.setTouchAreaBindingEnabled(true);
		
		return scene;
	}

	@Override
	public void onLoadComplete() 
	{

	}

	/**
	 * game is only set in onLoadScene, so this code needs onLoadScene to have run first.
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
		// The settings saved here are DuckScene's own instance, not the one read in onLoadScene.
		game.settings.musicMode=game.splashImage.getCurrentIndex();
		game.settings.save();
	}
}
