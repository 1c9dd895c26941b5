/*
 * Runs the bubble toy on AndEngine: it asks for the microphone, loads textures, a stroke font and
 * the break sound, and builds a BubbleScene over a layered scene. The loaded regions, font and
 * sound sit in maps keyed by enum names, and BubbleScene looks them up by those same names.
 * AndEngine calls onLoadEngine, onLoadResources and onLoadScene in that order, so the fields
 * filled during resource loading are ready when the scene is built. Pause and resume stop and
 * restart the scene's SoundMeter, and pause also saves the chosen background and stick.
 */
package com.evdeno.KidToySet.Bubble;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.core.DebugLog;
import com.evdeno.core.FontSize;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.engine.EngineFactory;
import com.evdeno.core.registry.BackgroundRegions;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;
import com.evdeno.core.loader.SoundLoader;
import com.evdeno.core.loader.TextureLoader;
import com.evdeno.core.scene.SplashImage;

import java.io.IOException;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.ITextureBuilder.TextureAtlasSourcePackingException;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Activity of the bubble toy.
 */
public class ActivityBubble extends BaseGameActivity {

    /**
     * Atlas.
     */
    private BuildableBitmapTextureAtlas buildableAtlas;


    /**
     * Atlas.
     */
    private BitmapTextureAtlas bitmapAtlas;


    /**
     * Graphic region objects.
     */
    private ControlPad textureRegions;


    /**
     * Audio region objects.
     */
    private ExtraRegions sounds;


    /**
     * Font map objects.
     */
    private BackgroundRegions fontMap;


    /**
     * Manager of the engine.
     */
    private EngineFactory engineCreator;


    /**
     * Handler of the scene.
     */
    private BubbleScene bubbleScene;


    /**
     * Request code of the microphone permission.
     */
    private static final int RECORD_AUDIO_REQUEST = 1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SoundMeter needs the microphone. The answer pauses and resumes the toy, and onResume
        // starts the meter again.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
        }
    }


    /**
     * Creates textures.
     *
     * @return the texture regions
     */
    private ControlPad createTextures() {
        final ControlPad textureRegions = new ControlPad();
        // The base path is set before any load so the relative asset names below resolve under it.
        TextureLoader.setBasePath("gfx/");

        // Both atlases are 512 by 1024. Every sprite here goes into the buildable one, while
        // bitmapAtlas gets nothing in this method and is handed to SplashImage in onLoadScene.
        buildableAtlas = new BuildableBitmapTextureAtlas(512, 1024, TextureOptions.DEFAULT);
        bitmapAtlas = new BitmapTextureAtlas(512, 1024, TextureOptions.DEFAULT);

        loadTexture(buildableAtlas, textureRegions, SpriteId.Return.name(),
                "Return.png");

        // Bubbles is one tiled region cut into 5 columns and 1 row, so each bubble look is chosen
        // by tile index.
        textureRegions.put(TextureId.Bubbles.name(),
                TextureLoader.createTiledFromAsset(buildableAtlas, this, "Bubble/Bubble/aBubbles.png", 5, 1));

        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbScene1.name(),
                "Bubble/Scene/ThumbField1.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbScene2.name(),
                "Bubble/Scene/ThumbField2.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbScene3.name(),
                "Bubble/Scene/ThumbRainbow.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbScene4.name(),
                "Bubble/Scene/ThumbBeach.png");

        loadTexture(buildableAtlas, textureRegions, SpriteId.NormalStick.name(),
                "Bubble/Stick/Bubblestick2.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.BigStick.name(),
                "Bubble/Stick/Bubblestick4.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.MultiStick.name(),
                "Bubble/Stick/Bubblestick5.png");

        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbNormalStick.name(),
                "Bubble/Stick/ThumbBubblestick2.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbBigStick.name(),
                "Bubble/Stick/ThumbBubblestick4.png");
        loadTexture(buildableAtlas, textureRegions, SpriteId.ThumbMultiStick.name(),
                "Bubble/Stick/ThumbBubblestick5.png");

        try {
            // Packing places all queued regions with zero spacing between them. A packing failure
            // is only logged, and loading carries on.
            buildableAtlas.build(new BlackPawnTextureBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0));
        } catch (final TextureAtlasSourcePackingException e) {
            Debug.e(e);
        }

        // The buildable atlas must be built before this call so that its regions already have
        // positions when the atlas is loaded.
        mEngine.getTextureManager().loadTextures(buildableAtlas, bitmapAtlas);
        return textureRegions;
    }


    /**
     * Helper to load sound.
     */
    private void loadSound(final ExtraRegions sounds, final String name, final String filename) {
        // A missing or unreadable file is only logged, and its name is then left out of the map.
        try {
            sounds.put(name, SoundLoader.createFromAsset(mEngine.getSoundManager(), this, filename));
        } catch (final IOException e) {
            Debug.e("Error", e);
        }
    }

    /**
     * Helper to load texture.
     */
    private void loadTexture(final BuildableBitmapTextureAtlas textureAtlas, final ControlPad texture,
                             final String name, final String filename) {
        // Regions are stored under the enum name, the same key BubbleScene passes to get.
        texture.put(name, TextureLoader.createFromAsset(textureAtlas, this, filename));
    }

    @Override
    public void onLoadComplete() {

        // Logs the free memory when debugging is enabled.
        if (DebugLog.enabled) {
            DebugLog.log("freeMemory:" + Runtime.getRuntime().freeMemory());
        }

    }


    @Override
    public Engine onLoadEngine() {
        engineCreator = new EngineFactory(this);
        return engineCreator.createEngine(false);
    }

    /**
     * Loads all resources.
     */
    @Override
    public void onLoadResources() {
        textureRegions = createTextures();


        // Load font.
        final BackgroundRegions fontMap = new BackgroundRegions();

        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Bold, 26 in size, antialiased, blue fill, with an outline of width 2 in the second
        // color.
        final StrokeFont font = FontFactory.createStroke(fontTexture, Typeface.create(Typeface.DEFAULT,
                Typeface.BOLD), 26, true, Color.BLUE, 2, Color.rgb(51, 153, 255));

        // Both the font texture and the font are registered with their managers before
        // BubbleScene's labels use the font.
        mEngine.getTextureManager().loadTextures(fontTexture);
        mEngine.getFontManager().loadFonts(font);

        // BubbleScene's two instruction labels fetch this font by the Medium key.
        fontMap.put(FontSize.Medium.name(), font);

        this.fontMap = fontMap;

        // Load audio.
        final ExtraRegions audio = new ExtraRegions();
        SoundLoader.setBasePath("mfx/");

        loadSound(audio, SoundId.Break.name(), "BubbleSound/Break.mp3");

        // Each field is assigned only after its map is filled; onLoadScene passes these fields on
        // to BubbleScene.
        this.sounds = audio;

    }


    @Override
    public Scene onLoadScene() {
        // FPSLogger writes the frame rate to the log at intervals.
        mEngine.registerUpdateHandler(new FPSLogger());

        // Load the scene.
        final Scene scene = new Scene(LayerIndex.layers().length);

        // This copy of the settings only supplies the starting background index. BubbleScene loads
        // its own copy, and that is the copy onPause writes back.
        final InitialSettings settings = new InitialSettings(getApplicationContext());
        settings.load();

        String[] images = new String[] {"Bubble/Scene/Field1.jpg", "Bubble/Scene/Field2.jpg", "Bubble/Scene/Rainbow.jpg", "Bubble/Scene/Beach.jpg"};
        // settings.difficulty serves as the starting image index, the same slot onPause fills from
        // getCurrentIndex.
        SplashImage splashImage = new SplashImage(this, scene, bitmapAtlas, images, true, false, settings.difficulty, true);
        // BubbleScene attaches its sprites to the BUTTONS and OVERLAY layers, starts the
        // SoundMeter and shows the saved stick.
        bubbleScene = new BubbleScene(this, scene, textureRegions, fontMap, sounds, splashImage);

        // With binding on, move and up events go to the area that received the down event, even
        // after the finger leaves it.
        scene.setTouchAreaBindingEnabled(true);

        return scene;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is loaded yet when the toy is left during its start.
        if(this.bubbleScene==null)
            return;
        // Stopping releases the recorder and the microphone; onResume then builds a new recorder.
        this.bubbleScene.soundMeter.stop();

        // The shown background index is saved in the difficulty slot, which onLoadScene reads back
        // as the starting image.
        this.bubbleScene.settings.difficulty = this.bubbleScene.splashImage.getCurrentIndex();

        // The stick is saved in the highScore slot as 0, 1 or 2. BubbleScene's constructor maps 0
        // to NormalStick, 1 to BigStick and any other value to MultiStick. A stick outside these
        // three, such as null, is saved as 0.
        this.bubbleScene.settings.highScore = (this.bubbleScene.selectedStick==SpriteId.NormalStick) ? 0 : ((this.bubbleScene.selectedStick==SpriteId.BigStick) ? 1 : ((this.bubbleScene.selectedStick==SpriteId.MultiStick) ? 2 : 0));
        // Saving happens on every pause, so the choice survives when the toy is left by the return
        // button or by the system.
        this.bubbleScene.settings.save();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The scene is null on the first resume, before onLoadScene runs; in that case
        // createSprites starts the meter itself.
        if(this.bubbleScene!=null)
            this.bubbleScene.soundMeter.start();
    }

}
