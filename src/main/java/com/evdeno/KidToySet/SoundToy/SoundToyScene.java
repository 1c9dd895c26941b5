/*
 * Runs the sound toy screen: it sets the shared fields the buttons read, places the return button
 * and two thumbnails, and builds an animal and a robot panel at the same spot. Only the panel
 * picked by the saved settings is shown. ThumbButton later calls selectPanel to swap panels, and
 * each tick moves the splash image fade forward.
 */
package com.evdeno.KidToySet.SoundToy;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.core.LayerIndex;
import com.evdeno.core.registry.BackgroundRegions;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;
import com.evdeno.core.engine.ColorFlasher;
import com.evdeno.core.scene.SplashImage;
import com.evdeno.core.scene.TimedScene;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * 音效玩具现场。<br />
 */
public final class SoundToyScene extends TimedScene {
    SplashImage splashImage;
    InitialSettings settings;

    private Sprite returnButton;
    private ButtonPanel animalPanel;
    private ButtonPanel robotPanel;

    public SoundToyScene(BaseGameActivity activity, Scene scene, ControlPad controls, BackgroundRegions fonts, ExtraRegions sounds, SplashImage splashImage) {
        super(activity, scene);
        // These fields are assigned before any button is built, because SoundToyButton and
        // ButtonPanel read controls and scene in their constructors.
        this.activity = activity;
        this.scene = scene;
        this.controls = controls;
        this.fonts = fonts;
        this.sounds = sounds;
        this.splashImage = splashImage;
        this.flasher = new ColorFlasher(this.scene);
        // Own settings copy; the activity writes lastGame into it on pause and saves it.
        settings = new InitialSettings(activity.getApplicationContext());
        settings.load();

        returnButton = new ReturnButton(this, 0, 0, this.controls.get(ButtonId.Return.name()));
        this.scene.getChild(LayerIndex.OVERLAY).attachChild(returnButton);
        this.scene.registerTouchArea(returnButton);

        animalPanel = new ButtonPanel(this, 107.5f, 230, BodyKind.animal);
        // Both panels start hidden, and selectPanel below shows one of them.
        animalPanel.setPanelVisible(false);

        robotPanel = new ButtonPanel(this, 107.5f, 230, BodyKind.robot);
        robotPanel.setPanelVisible(false);

        addThumb(419, 5, ButtonId.Thumb1.name(), 0);
        addThumb(358, 5, ButtonId.Thumb2.name(), 1);

        // 0 picks the animal panel; any other value picks the robot panel.
        selectPanel(settings.lastGame);

        // Called last, once all sprites and panels exist.
        start();
    }

    @Override
    protected final void onTick() {
        splashImage.updateFade();
    }

    private void addThumb(float x, float y, String name, int index) {
        Sprite thumb = new ThumbButton(this, x, 5, this.controls.get(name), index);
        scene.getChild(LayerIndex.OBJECTS).attachChild(thumb);
        scene.registerTouchArea(thumb);

        // Scaling from the top-left corner keeps the thumb's origin fixed while it grows by 10
        // percent.
        thumb.setScaleCenter(0, 0);
        thumb.setScale(1.1f);
    }

    /**
     * Touch areas are switched along with visibility, so the hidden panel's keys, which share the
     * same screen spot, stop reacting.
     */
    final void selectPanel(int index) {
        if (index == 0) {
            animalPanel.setPanelTouchable(true);
            robotPanel.setPanelTouchable(false);

            animalPanel.setPanelVisible(true);
            robotPanel.setPanelVisible(false);
        } else {
            animalPanel.setPanelTouchable(false);
            robotPanel.setPanelTouchable(true);

            animalPanel.setPanelVisible(false);
            robotPanel.setPanelVisible(true);
        }
    }
}
