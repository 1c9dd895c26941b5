/*
 * Sets up the sound toy as an AndEngine activity: it creates the engine, loads textures and sounds
 * into two maps keyed by ButtonId names, then builds the scene, the splash backgrounds and
 * SoundToyScene from them. The base activity calls onLoadEngine, onLoadResources, onLoadScene and
 * onLoadComplete in that order, so the atlases and maps filled while loading resources already
 * exist when the scene is built. The same ButtonId name keys both a button's texture region and
 * its sound, which is how each key finds what to draw and what to play. On pause the selected
 * splash index is written back to settings, so the next launch reopens the same panel.
 */
package com.evdeno.KidToySet.SoundToy;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.Profiler;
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

/**
 * 音效玩具。<br />
 */
public class ActivitySoundToy extends BaseGameActivity {
    /**
     * Packed atlas for every thumb, body, return and key image; region positions are assigned only
     * when build runs.
     */
    private BuildableBitmapTextureAtlas textureAtlas;

    /**
     * Holds no regions here; it is loaded with the packed atlas and then handed to SplashImage in
     * onLoadScene.
     */
    private BitmapTextureAtlas sceneTextureAtlas;

    /**
     * Kept after onLoadEngine; createEngine is called with false.
     */
    private EngineFactory engineLoader;

    /**
     * Texture regions keyed by ButtonId name, read by every sprite through SoundToyScene.controls.
     */
    private ControlPad textureRegions;

    /**
     * Sounds keyed by ButtonId name; only the digit and letter keys get one.
     */
    private ExtraRegions soundMap;

    /**
     * Set in onLoadScene and read in onPause for its settings and splash image.
     */
    private SoundToyScene gameScene;

    @Override
    public Engine onLoadEngine() {
        engineLoader = new EngineFactory(this);
        return engineLoader.createEngine(false);
    }

    @Override
    public void onLoadResources() {
        // Load graphics resources
        Profiler.mark("create_StoreImage");
        // Creates both atlases, which must happen here because onLoadScene passes
        // sceneTextureAtlas to SplashImage.
        textureRegions = buildTextureRegions();
        Profiler.mark("create_StoreImage");

        // Load sound resources
        Profiler.mark("create_StoreSound");
        // Filled locally and assigned to soundMap only after all nineteen sounds have been tried.
        ExtraRegions newSoundMap = new ExtraRegions();
        SoundLoader.setBasePath("mfx/");
        addSound(newSoundMap, ButtonId.B1.name(), "SoundToy/1.mp3");
        addSound(newSoundMap, ButtonId.B2.name(), "SoundToy/2.mp3");
        addSound(newSoundMap, ButtonId.B3.name(), "SoundToy/3.mp3");
        addSound(newSoundMap, ButtonId.B4.name(), "SoundToy/4.mp3");
        addSound(newSoundMap, ButtonId.B5.name(), "SoundToy/5.mp3");
        addSound(newSoundMap, ButtonId.B6.name(), "SoundToy/6.mp3");
        addSound(newSoundMap, ButtonId.B7.name(), "SoundToy/7.mp3");
        addSound(newSoundMap, ButtonId.B8.name(), "SoundToy/8.mp3");
        addSound(newSoundMap, ButtonId.B9.name(), "SoundToy/9.mp3");
        addSound(newSoundMap, ButtonId.B0.name(), "SoundToy/0.mp3");
        addSound(newSoundMap, ButtonId.A1.name(), "SoundToy/abc.mp3");
        addSound(newSoundMap, ButtonId.A2.name(), "SoundToy/def.mp3");
        addSound(newSoundMap, ButtonId.A3.name(), "SoundToy/ghi.mp3");
        addSound(newSoundMap, ButtonId.A4.name(), "SoundToy/jkl.mp3");
        addSound(newSoundMap, ButtonId.A5.name(), "SoundToy/mno.mp3");
        addSound(newSoundMap, ButtonId.A6.name(), "SoundToy/pqr.mp3");
        addSound(newSoundMap, ButtonId.A7.name(), "SoundToy/stu.mp3");
        addSound(newSoundMap, ButtonId.A8.name(), "SoundToy/vwx.mp3");
        addSound(newSoundMap, ButtonId.A9.name(), "SoundToy/yz.mp3");
        soundMap = newSoundMap;
        Profiler.mark("create_StoreSound");
    }

    @Override
    public Scene onLoadScene() {
        mEngine.registerUpdateHandler(new FPSLogger());
        // One child entity per LayerIndex entry, so getChild(LayerIndex.OBJECTS) and the other
        // layer lookups in the scene classes resolve.
        Scene scene = new Scene(LayerIndex.layers().length);
        // This settings copy only supplies the starting index for SplashImage; SoundToyScene loads
        // and saves its own.
        InitialSettings settings = new InitialSettings(getApplicationContext());
        settings.load();

        // Listed in the order of the thumb indices 0 and 1 that ThumbButton passes to selectImage.
        String[] imageFiles = {"SoundToy/back.jpg", "SoundToy/back-2.jpg"};
        SplashImage splashImage = new SplashImage(this, scene, sceneTextureAtlas, imageFiles, true, false, settings.lastGame, true);

        // No fonts are passed. KeyButton reads its sounds from the sound map.
        gameScene = new SoundToyScene(this, scene, textureRegions, null, soundMap, splashImage);
        // With binding on, once a touch goes down on an area, the move and up events of that touch
        // go to the same area.
        scene.setTouchAreaBindingEnabled(true);

        return scene;
    }

    @Override
    public void onLoadComplete() {
        // do nothing.
    }

    /**
     * 創建圖像資源。<br />
     */
    private ControlPad buildTextureRegions() {
        ControlPad controls = new ControlPad();
        TextureLoader.setBasePath("gfx/");

        // 512 by 1024 pixels; all twenty-four regions added below must fit, or build throws a
        // packing exception.
        textureAtlas = new BuildableBitmapTextureAtlas(512, 1024, TextureOptions.DEFAULT);
        sceneTextureAtlas = new BitmapTextureAtlas(512, 1024, TextureOptions.DEFAULT);

        addTexture(textureAtlas, controls, ButtonId.Thumb1.name(), "SoundToy/Thumb1.png");
        addTexture(textureAtlas, controls, ButtonId.Thumb2.name(), "SoundToy/Thumb2.png");

        addTexture(textureAtlas, controls, ButtonId.Body1.name(), "SoundToy/AminalBody.png");
        addTexture(textureAtlas, controls, ButtonId.Body2.name(), "SoundToy/RobotBody.png");

        addTexture(textureAtlas, controls, ButtonId.Return.name(), "Return.png");

        addTexture(textureAtlas, controls, ButtonId.B1.name(), "SoundToy/Number/1f.png");
        addTexture(textureAtlas, controls, ButtonId.B2.name(), "SoundToy/Number/2f.png");
        addTexture(textureAtlas, controls, ButtonId.B3.name(), "SoundToy/Number/3f.png");
        addTexture(textureAtlas, controls, ButtonId.B4.name(), "SoundToy/Number/4f.png");
        addTexture(textureAtlas, controls, ButtonId.B5.name(), "SoundToy/Number/5f.png");
        addTexture(textureAtlas, controls, ButtonId.B6.name(), "SoundToy/Number/6f.png");
        addTexture(textureAtlas, controls, ButtonId.B7.name(), "SoundToy/Number/7f.png");
        addTexture(textureAtlas, controls, ButtonId.B8.name(), "SoundToy/Number/8f.png");
        addTexture(textureAtlas, controls, ButtonId.B9.name(), "SoundToy/Number/9f.png");
        addTexture(textureAtlas, controls, ButtonId.B0.name(), "SoundToy/Number/0f.png");

        addTexture(textureAtlas, controls, ButtonId.A1.name(), "SoundToy/ABC/ABC-F.png");
        addTexture(textureAtlas, controls, ButtonId.A2.name(), "SoundToy/ABC/DEF-F.png");
        addTexture(textureAtlas, controls, ButtonId.A3.name(), "SoundToy/ABC/GHI-F.png");
        addTexture(textureAtlas, controls, ButtonId.A4.name(), "SoundToy/ABC/JKL-F.png");
        addTexture(textureAtlas, controls, ButtonId.A5.name(), "SoundToy/ABC/MNO-F.png");
        addTexture(textureAtlas, controls, ButtonId.A6.name(), "SoundToy/ABC/PQR-F.png");
        addTexture(textureAtlas, controls, ButtonId.A7.name(), "SoundToy/ABC/STU-F.png");
        addTexture(textureAtlas, controls, ButtonId.A8.name(), "SoundToy/ABC/VWX-F.png");
        addTexture(textureAtlas, controls, ButtonId.A9.name(), "SoundToy/ABC/YZ-F.png");

        try {
            // Zero spacing between packed regions. A packing failure is only logged, and the
            // textures are still loaded below.
            this.textureAtlas.build(new BlackPawnTextureBuilder(0));
        } catch (TextureAtlasSourcePackingException e) {
            Debug.e(e);
        }

        // Both atlases are loaded after packing, so the regions returned in controls refer to
        // loaded textures.
        mEngine.getTextureManager().loadTextures(textureAtlas, sceneTextureAtlas);
        return controls;
    }

    /**
     * 設置聲音。<br />
     */
    private void addSound(ExtraRegions sounds, String name, String file) {
        try {
            // If the asset fails to open, the error is logged and the key is left out of the map.
            sounds.put(name, SoundLoader.createFromAsset(mEngine.getSoundManager(), this, file));
        } catch (IOException e) {
            Debug.e("Error", e);
        }
    }

    /**
     * 設置控件圖像。<br />
     */
    private void addTexture(BuildableBitmapTextureAtlas textureAtlas, ControlPad controls, String name, String file) {
        // The region is only reserved here; its place in the atlas is set when buildTextureRegions
        // builds the atlas.
        controls.put(name, TextureLoader.createFromAsset(textureAtlas, this, file));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stores the splash image's current index in the scene's own settings, which selectPanel
        // reads on the next start: 0 reopens the animal panel, any other value the robot one.
        gameScene.settings.lastGame = gameScene.splashImage.getCurrentIndex();
        gameScene.settings.save();
    }
}
