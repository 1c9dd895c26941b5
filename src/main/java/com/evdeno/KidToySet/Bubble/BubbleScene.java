package com.evdeno.KidToySet.Bubble;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.Ball.Utils;
import com.evdeno.core.FontSize;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.engine.ColorFlasher;
import com.evdeno.core.registry.BackgroundRegions;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;
import com.evdeno.core.scene.SplashImage;
import com.evdeno.core.scene.TimedScene;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Bubble general handler.
 */
public final class BubbleScene extends TimedScene {

    //---------Buttons-----------
    /**
     * Button to leave the toy.
     */
    private Sprite returnButton;

    /**
     * Button to select the first image as scene.
     */
    private Sprite thumbScene1Button;

    /**
     * Button to select the second image as scene.
     */
    private Sprite thumbScene2Button;

    /**
     * Button to select the third image as scene.
     */
    private Sprite thumbScene3Button;

    /**
     * Button to select the fourth image as scene.
     */
    private Sprite thumbScene4Button;

    /**
     * Normal stick; touching it blows bubbles.
     */
    private Sprite normalStickButton;

    /**
     * Big stick; touching it blows bubbles.
     */
    private Sprite bigStickButton;

    /**
     * Multi stick; touching it blows bubbles.
     */
    private Sprite multiStickButton;

    /**
     * Button to toggle normal stick type.
     */
    private Sprite thumbNormalStickButton;

    /**
     * Button to toggle big stick type.
     */
    private Sprite thumbBigStickButton;

    /**
     * Button to toggle multi stick type.
     */
    private Sprite thumbMultiStickButton;
    //------------------------------------------------------------------------------


    // List of bubbles displayed on screen
    private ArrayList<BubbleSpawner> bubbles = new ArrayList<BubbleSpawner>();

    /**
     * Random number.
     */
    private Random random = new Random();

    /**
     * Interval of time update.
     */
    private int tickCounter = 0;

    /**
     * Selected stick to blow.
     */
    SpriteId selectedStick;

    //-------------Text instructions-----------------
    /**
     * First line text instruction.
     */
    private ChangeableText labelOne;

    /**
     * Second line text instruction
     */
    private ChangeableText labelTwo;
    //-------------------------------------------------------------------------------

    /**
     * Handler of microphone.
     */
    SoundMeter soundMeter;

    /**
     * Manager of background images.
     */
    SplashImage splashImage;

    /**
     * Saved settings.
     */
    InitialSettings settings;


    /**
     * Creates scene.
     *
     * @param activity      the activity
     * @param scene         the scene
     * @param controls      the image region controls
     * @param fonts         the font map
     * @param sounds        the sound map
     * @param splashImage   the splash image
     */
    public BubbleScene(final BaseGameActivity activity, final Scene scene, final ControlPad controls,
                       final BackgroundRegions fonts, final ExtraRegions sounds, final SplashImage splashImage) {
        super(activity, scene);

        // These are TimedScene fields. createSprites and the buttons read them through this scene.
        this.activity = activity;
        this.scene = scene;
        this.controls = controls;
        this.fonts = fonts;
        this.sounds = sounds;

        this.splashImage = splashImage;

        // This must exist before any button can be touched, since the buttons call
        // flasher.flashEntity.
        flasher = new ColorFlasher(this.scene);

        // This is separate from the activity's instance. onPause writes the stick and the
        // background into this one and saves it.
        settings = new InitialSettings(this.activity.getApplicationContext());
        settings.load();

        // The sprites must exist before selectStick, which changes their visibility.
        createSprites();
        // 0 is normal, 1 is big, and any other value is multi, as written by
        // ActivityBubble.onPause.
        if(settings.highScore == 0)
            selectStick(SpriteId.NormalStick);
        else if(settings.highScore == 1)
            selectStick(SpriteId.BigStick);
        else
            selectStick(SpriteId.MultiStick);
        // This starts the 10-tick cycle of onTick; the first tick already samples the microphone.
        tickCounter = 10;

        start();
    }


    /**
     * Creates the sprites.
     */
    private void createSprites() {
        //----------Buttons to select the scene--------------------------------------------------
        thumbScene1Button = new ThumbScene1Button(this, 419, 5, controls.get(SpriteId.ThumbScene1.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbScene1Button);
        scene.registerTouchArea(thumbScene1Button);
        // Scaling around the top-left corner keeps the thumbnail at its given position.
        thumbScene1Button.setScaleCenter(0, 0);
        thumbScene1Button.setScale(0.8f);

        // The thumbnails are 61 pixels apart, going leftward from scene 1.
        thumbScene2Button = new ThumbScene2Button(this, 358, 5, controls.get(SpriteId.ThumbScene2.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbScene2Button);
        scene.registerTouchArea(thumbScene2Button);
        thumbScene2Button.setScaleCenter(0, 0);
        thumbScene2Button.setScale(0.8f);

        thumbScene3Button = new ThumbScene3Button(this, 297, 5, controls.get(SpriteId.ThumbScene3.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbScene3Button);
        scene.registerTouchArea(thumbScene3Button);
        thumbScene3Button.setScaleCenter(0, 0);
        thumbScene3Button.setScale(0.8f);

        thumbScene4Button = new ThumbScene4Button(this, 236, 5, controls.get(SpriteId.ThumbScene4.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbScene4Button);
        scene.registerTouchArea(thumbScene4Button);
        thumbScene4Button.setScaleCenter(0, 0);
        thumbScene4Button.setScale(0.8f);
        //-----------------------------------------------------------------------------------------

        //----------Sticks that blow bubbles------------------------------------------------------
        normalStickButton = new NormalStickButton(this, 0, 0, controls.get(SpriteId.NormalStick.name()));
        Utils.centerHorizontally(normalStickButton);
        Utils.alignBottom(normalStickButton, 800.0f);
        scene.getChild(LayerIndex.BUTTONS).attachChild(normalStickButton);
        scene.registerTouchArea(normalStickButton);

        bigStickButton = new BigStickButton(this, 0, 0, controls.get(SpriteId.BigStick.name()));
        Utils.centerHorizontally(bigStickButton);
        Utils.alignBottom(bigStickButton, 800.0f);
        scene.getChild(LayerIndex.BUTTONS).attachChild(bigStickButton);
        scene.registerTouchArea(bigStickButton);

        multiStickButton = new MultiStickButton(this, 0, 0, controls.get(SpriteId.MultiStick.name()));
        Utils.centerHorizontally(multiStickButton);
        Utils.alignBottom(multiStickButton, 800.0f);
        scene.getChild(LayerIndex.BUTTONS).attachChild(multiStickButton);
        scene.registerTouchArea(multiStickButton);

        //----------Buttons to select a stick----------------------------------------------------
        thumbNormalStickButton = new ThumbNormalStickButton(this, 410, 350, controls.get(SpriteId.ThumbNormalStick.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbNormalStickButton);
        scene.registerTouchArea(thumbNormalStickButton);
        thumbNormalStickButton.setScaleCenter(0, 0);
        thumbNormalStickButton.setScale(0.5f);
        Utils.placeRight(thumbNormalStickButton, 400.0f, 480.0f);

        thumbBigStickButton = new ThumbBigStickButton(this, 410, 430, controls.get(SpriteId.ThumbBigStick.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbBigStickButton);
        scene.registerTouchArea(thumbBigStickButton);
        thumbBigStickButton.setScaleCenter(0, 0);
        thumbBigStickButton.setScale(0.5f);
        Utils.placeRight(thumbBigStickButton, 400.0f, 480.0f);

        thumbMultiStickButton = new ThumbMultiStickButton(this, 410, 510, controls.get(SpriteId.ThumbMultiStick.name()));
        scene.getChild(LayerIndex.BUTTONS).attachChild(thumbMultiStickButton);
        scene.registerTouchArea(thumbMultiStickButton);
        thumbMultiStickButton.setScaleCenter(0, 0);
        thumbMultiStickButton.setScale(0.5f);
        Utils.placeRight(thumbMultiStickButton, 400.0f, 480.0f);
        //-----------------------------------------------------------------------------------------

        // Button to leave the toy.
        returnButton = new ReturnButton(this, 0, 0, controls.get(SpriteId.Return.name()));
        scene.getChild(LayerIndex.OVERLAY).attachChild(returnButton);
        scene.registerTouchArea(returnButton);

        //------------Text instructions---------------------------------------------------------------------------------------------------------------------
        labelOne = new ChangeableText(224, 516, fonts.get(FontSize.Medium.name()), "", 30);
        scene.getChild(LayerIndex.OVERLAY).attachChild(labelOne);

        labelTwo = new ChangeableText(224, 546, fonts.get(FontSize.Medium.name()), "", 30);
        scene.getChild(LayerIndex.OVERLAY).attachChild(labelTwo);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------

        // Create the pool of bubbles.
        for (int i = 0; i < 50; i++) {
            BubbleSpawner bubble = new BubbleSpawner(this, random, 0, 0);
            bubbles.add(bubble);
        }

        // The meter starts with the scene. ActivityBubble stops it on pause and starts it again on
        // resume.
        soundMeter = new SoundMeter(activity);
        soundMeter.start();
    }


    /**
     * Launches new bubbles according to
     * the given sound <code>level</code>.
     *
     * @param level         sound level that decides how many bubbles are blown
     * @param stickType     the stick blowing the bubbles
     */
    final void spawnBubbles(float level, SpriteId stickType) {
        // By getLevel's formula, level 45 is a peak amplitude of about 3557.
        if (level < 45.0f) {
            // Too soft; no new bubbles.
            return;
        }

        // Number of bubbles and their speed grow with the level above the threshold.
        float speedFactor = 6.0f * (level - 45.0f) / 15.0f;
        // Level 50 gives speedFactor 6*5/15 = 2, and level 60 gives 6.
        float countFactor;

        // Adjusts numbers based on type of stick.
        if (stickType == SpriteId.BigStick) {
            // At level 50 the count is 1.2, rounded to 1, and the speed is 1.4, rounded to 1.
            countFactor = 0.6f * speedFactor;
            speedFactor *= 0.7f;
        } else if (stickType == SpriteId.MultiStick) {
            // At level 50 the count is 3.2, rounded to 3, and the speed is 2.4, rounded to 2.
            countFactor = 1.6f * speedFactor;
            speedFactor *= 1.2f;
        } else {
            countFactor = speedFactor;
        }

        int numBubbles = Math.round(countFactor);
        int speed = Math.round(speedFactor);

        // Levels just above 45 round to zero bubbles, for example below 46.25 with the normal
        // stick, or to zero speed, below 46.04 with the multi stick.
        if (numBubbles == 0 || speed == 0) {
            return;
        }

        int countSpawned = 0;
        // The loop ends once numBubbles are launched. When the pool runs short, fewer are
        // launched.
        for (int i = 0; i < bubbles.size(); i++) {
            BubbleSpawner bubble = bubbles.get(i);
 
            /*
             * Check if this bubble is already in use.
             * If so, ignore and check the next one.
             */
            if (bubble.inUse) {
                continue;
            }

            /*
             * Randomize the direction within +/-35 degrees.
             * X and Y components fixed relative to angle.
             */
            double angle = (bubble.random.nextInt(71) - 35) * 2.0 * Math.PI / 360.0;
            // Speed 2 gives 25*2/10 = 5 pixels per tick.
            float velocity = 25.0f * speed / 10.0f;
            // onTick subtracts these, so positive velocityY moves up and positive velocityX moves
            // left.
            float velocityX = (float) Math.sin(angle) * velocity;
            float velocityY = velocity * (float) Math.cos(angle);

            // Choose a random type.
            int type = bubble.random.nextInt(4);
            bubble.sprite.setCurrentTileIndex(type);

            if (stickType == SpriteId.NormalStick) {
                bubble.sprite.setScale(1.0f);
            } else if (stickType == SpriteId.BigStick) {
                bubble.sprite.setScale(1.5f);
            } else if (stickType == SpriteId.MultiStick) {
                bubble.sprite.setScale(0.7f);
            }

            // Place the bubble at the stick.
            bubble.x = 200.0f;
            // The start height varies randomly between 660 and 679.
            bubble.y = 660.0f + bubble.random.nextInt(20);
            bubble.velocityX = velocityX;
            bubble.velocityY = velocityY;
            // The bubble is marked as in flight, so later calls skip it until onTick resets it.
            bubble.inUse = true;

            // Spawned another one.
            countSpawned++;

            // Check if we've spawned enough already.
            if (countSpawned >= numBubbles) {
                return;
            }
        }
    }


    /**
     * Select the stick to blow.
     *
     * @param stick the stick
     */
    void selectStick(SpriteId stick) {
        // Read on each sampling tick and saved by ActivityBubble.onPause.
        selectedStick = stick;

        // All three are hidden first, so exactly one stays visible for the three known sticks.
        normalStickButton.setVisible(false);
        bigStickButton.setVisible(false);
        multiStickButton.setVisible(false);
        if (stick == SpriteId.NormalStick) {
        	normalStickButton.setVisible(true);
        } else if (stick == SpriteId.BigStick) {
        	bigStickButton.setVisible(true);
        } else if (stick == SpriteId.MultiStick) {
        	multiStickButton.setVisible(true);
        }
        
    }

    
    @Override
    protected final void onTick() {
        // Move the active bubbles.
        for (int i = 0; i < bubbles.size(); i++) {
            BubbleSpawner bubble = bubbles.get(i);
            // Skip bubbles that are not in use.
            if (!bubble.inUse) {
                continue;
            }
            bubble.x -= bubble.velocityX;
            bubble.y -= bubble.velocityY;

            bubble.sprite.setPosition(bubble.x, bubble.y);
            // Check if we can liberate this bubble, since it's out of the screen.
            if ((bubble.x <= 0 - bubble.width) || (bubble.y <= 0 - bubble.height)) {
                bubble.reset();
            }
        }

        // After the decrement the counter runs 9 down to 1; when it reaches 0 it wraps to 10.
        tickCounter--;
        if (tickCounter == 0) {
            tickCounter = 10;
        }
        // Only the odd values 9, 7, 5, 3 and 1 pass, so the microphone is read on 5 of every 10
        // ticks.
        if (tickCounter % 2 == 1) {
            float level = soundMeter.getLevel();
            spawnBubbles(level, selectedStick);
        }

        // The background fade advances on every tick, apart from the sampling.
        splashImage.updateFade();
    }

}
