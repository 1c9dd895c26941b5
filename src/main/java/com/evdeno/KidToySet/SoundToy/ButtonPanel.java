/*
 * Builds one keypad: a body sprite plus buttons in a phone-style grid. The animal kind uses digit
 * keys B1 to B0, and every other kind uses letter keys A1 to A9 with no zero key. SoundToyScene
 * creates one panel of each kind at start, then switches which one is shown and touchable through
 * setPanelVisible and setPanelTouchable. The fields keep each button for the visibility switch,
 * and the list keeps them for the touch loop.
 */
package com.evdeno.KidToySet.SoundToy;

import com.evdeno.core.LayerIndex;

import java.util.ArrayList;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * 按键面板。<br />
 */
public final class ButtonPanel {

    private SoundToyButton button1;
    private SoundToyButton button2;
    private SoundToyButton button3;
    private SoundToyButton button4;
    private SoundToyButton button5;
    private SoundToyButton button6;
    private SoundToyButton button7;
    private SoundToyButton button8;
    private SoundToyButton button9;
    private SoundToyButton button0;

    private Sprite body;

    /**
     * Holds ten buttons for the animal panel and nine for the robot one, in key order 1 to 9 and
     * then 0.
     */
    private ArrayList<SoundToyButton> buttons = new ArrayList<SoundToyButton>();
    private SoundToyScene scene;
    private int kind;
    private float x;
    private float y;

    public ButtonPanel(SoundToyScene main, float x, float y, int kind) {
        this.scene = main;
        // Fixed origin at 107.5, 230; every sprite position below is an offset from it.
        this.x = 107.5f;
        this.y = 230;
        this.kind = kind;
        // Any kind other than BodyKind.animal falls through to the robot layout.
        if (kind == BodyKind.animal) {
            this.body = new Sprite(this.x, this.y, this.scene.controls.get(ButtonId.Body1.name()));
            // The body and every key use scale 1.5.
            this.body.setScale(1.5f);
            this.scene.scene.getChild(LayerIndex.OBJECTS).attachChild(this.body);

            // Three columns 87 apart, with rows 70.5 apart. From the origin 107.5, 230, the left
            // column sits at x 114.5 with y 432, 502.5 and 573; the middle column starts 25 higher
            // at 201.5, 407; the right column is at x 288.5.
            this.button1 = new SoundToyButton(main, this.x + 94 - 87, this.y + 202, ButtonId.B1);
            this.button4 = new SoundToyButton(main, this.x + 94 - 87, this.y + 202 + 70.5f, ButtonId.B4);
            this.button7 = new SoundToyButton(main, this.x + 94 - 87, this.y + 202 + 141, ButtonId.B7);

            this.button2 = new SoundToyButton(main, this.x + 94, this.y + 177, ButtonId.B2);
            this.button5 = new SoundToyButton(main, this.x + 94, this.y + 177 + 70.5f, ButtonId.B5);
            this.button8 = new SoundToyButton(main, this.x + 94, this.y + 177 + 141, ButtonId.B8);
            // Zero sits below 8 in the middle column, at y 407 + 211.5 = 618.5.
            this.button0 = new SoundToyButton(main, this.x + 94, this.y + 177 + 141 + 70.5f, ButtonId.B0);

            this.button3 = new SoundToyButton(main, this.x + 94 + 87, this.y + 202, ButtonId.B3);
            this.button6 = new SoundToyButton(main, this.x + 94 + 87, this.y + 202 + 70.5f, ButtonId.B6);
            this.button9 = new SoundToyButton(main, this.x + 94 + 87, this.y + 202 + 141, ButtonId.B9);
            

            this.buttons.add(this.button1);
            this.buttons.add(this.button2);
            this.buttons.add(this.button3);
            this.buttons.add(this.button4);
            this.buttons.add(this.button5);
            this.buttons.add(this.button6);
            this.buttons.add(this.button7);
            this.buttons.add(this.button8);
            this.buttons.add(this.button9);
            this.buttons.add(this.button0);
        } else {
            this.body = new Sprite(this.x, this.y, this.scene.controls.get(ButtonId.Body2.name()));
            this.body.setScale(1.5f);
            this.scene.scene.getChild(LayerIndex.OBJECTS).attachChild(this.body);
            
            // Same grid as the animal panel but without the zero key, so button0 stays null for
            // this kind.
            this.button1 = new SoundToyButton(main, this.x + 94 - 87, this.y + 202, ButtonId.A1);
            this.button4 = new SoundToyButton(main, this.x + 94 - 87, this.y + 202 + 70.5f, ButtonId.A4);
            this.button7 = new SoundToyButton(main, this.x + 94 - 87, this.y + 202 + 141, ButtonId.A7);

            this.button2 = new SoundToyButton(main, this.x + 94, this.y + 177, ButtonId.A2);
            this.button5 = new SoundToyButton(main, this.x + 94, this.y + 177 + 70.5f, ButtonId.A5);
            this.button8 = new SoundToyButton(main, this.x + 94, this.y + 177 + 141, ButtonId.A8);

            this.button3 = new SoundToyButton(main, this.x + 94 + 87, this.y + 202, ButtonId.A3);
            this.button6 = new SoundToyButton(main, this.x + 94 + 87, this.y + 202 + 70.5f, ButtonId.A6);
            this.button9 = new SoundToyButton(main, this.x + 94 + 87, this.y + 202 + 141, ButtonId.A9);

            this.buttons.add(this.button1);
            this.buttons.add(this.button2);
            this.buttons.add(this.button3);
            this.buttons.add(this.button4);
            this.buttons.add(this.button5);
            this.buttons.add(this.button6);
            this.buttons.add(this.button7);
            this.buttons.add(this.button8);
            this.buttons.add(this.button9);
        }
    }

    public final void setPanelVisible(boolean visible) {
        if (visible) {
            this.body.setVisible(true);

            this.button1.setVisible(true);
            this.button2.setVisible(true);
            this.button3.setVisible(true);
            this.button4.setVisible(true);
            this.button5.setVisible(true);
            this.button6.setVisible(true);
            this.button7.setVisible(true);
            this.button8.setVisible(true);
            this.button9.setVisible(true);
        } else {
            this.body.setVisible(false);

            this.button1.setVisible(false);
            this.button2.setVisible(false);
            this.button3.setVisible(false);
            this.button4.setVisible(false);
            this.button5.setVisible(false);
            this.button6.setVisible(false);
            this.button7.setVisible(false);
            this.button8.setVisible(false);
            this.button9.setVisible(false);
        }

        // button0 is set only for the animal kind, since it is null on the robot panel.
        if (kind == BodyKind.animal) {
            if (visible) {
                this.button0.setVisible(true);
            } else {
                this.button0.setVisible(false);
            }
        }
    }

    public final void setPanelTouchable(boolean touchable) {
        // Registers or unregisters each button's sprite as a scene touch area; the list already
        // holds only the buttons this kind has.
        for (int i = 0; i < this.buttons.size(); ++i) {
            SoundToyButton button = this.buttons.get(i);
            button.setTouchable(touchable);
        }
    }
}
