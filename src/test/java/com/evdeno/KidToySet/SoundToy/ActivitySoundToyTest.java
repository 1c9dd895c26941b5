/*
 * Drives the sound toy under Robolectric with SoundPoolShadow in place. Each test starts the
 * activity through Toys and taps scene points. It then checks which keys are visible, which
 * background asset is shown, and which sounds were played, compared by file content. Keys are
 * found on scene layer 3 by the buttonId of the SoundToyButton held in each key's private owner
 * field.
 */
package com.evdeno.KidToySet.SoundToy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.SoundPoolShadow;
import com.evdeno.KidToySet.Toys;

import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPoolShadow.class)
public class ActivitySoundToyTest {
    /**
     * Scans the children of layer 3 in order and returns the first key whose owner has this
     * buttonId, or null when none matches.
     */
    private static KeyButton key(ActivitySoundToy activity, ButtonId id) throws Exception {
        Entity keys = Toys.scene(activity).getChild(3);
        for (int i = 0; i < keys.getChildCount(); i++) {
            if (((SoundToyButton) Toys.field(keys.getChild(i), "owner")).buttonId == id) {
                return (KeyButton) keys.getChild(i);
            }
        }
        return null;
    }

    /** The ids of the keys shown now, in key order. */
    private static String shownKeys(ActivitySoundToy activity) throws Exception {
        StringBuilder shown = new StringBuilder();
        for (ButtonId id : ButtonId.values()) {
            // Only two-letter ids such as B1 or A9 are looked up as keys; every other ButtonId
            // value is skipped.
            KeyButton key = id.name().length() == 2 ? key(activity, id) : null;
            if (key != null && key.isVisible()) {
                shown.append(id.name()).append(' ');
            }
        }
        return shown.toString().trim();
    }

    /**
     * The expected key ids of the two panels, in ButtonId declaration order, because shownKeys
     * builds its string in that order.
     */
    private static final String ANIMAL = "B1 B2 B3 B4 B5 B6 B7 B8 B9 B0";
    private static final String ROBOT = "A1 A2 A3 A4 A5 A6 A7 A8 A9";

    @Test
    public void startShowsTheSavedPanelTouchableAndTheOtherHidden() throws Exception {
        InitialSettings saved = new InitialSettings(RuntimeEnvironment.getApplication());
        // Saving lastGame 1 before the start makes the activity open on the robot panel with
        // back-2.jpg.
        saved.lastGame = 1;
        saved.save();

        ActivitySoundToy activity = Toys.start(ActivitySoundToy.class).get();

        assertEquals(ROBOT, shownKeys(activity));
        assertEquals("gfx/SoundToy/back-2.jpg", Toys.background(activity));
        // Scene point (142.5, 455) is the first key's spot: it plays abc.mp3 on the robot panel
        // and 1.mp3 on the animal panel.
        Toys.tap(activity, 142.5f, 455);
        assertEquals(List.of(Toys.sound("mfx/SoundToy/abc.mp3")), Toys.played(activity));
    }

    @Test
    public void eachKeyPlaysItsOwnSoundAndGreysForThreeSeconds() throws Exception {
        ActivitySoundToy activity = Toys.start(ActivitySoundToy.class).get();

        Toys.tap(activity, 142.5f, 455);
        Toys.tap(activity, 229.5f, 641.5f);
        assertEquals(List.of(Toys.sound("mfx/SoundToy/1.mp3"), Toys.sound("mfx/SoundToy/0.mp3")), Toys.played(activity));
        // A pressed key is tinted to red 0.7, while the untouched B2 stays at 1.
        assertEquals(0.7f, key(activity, ButtonId.B1).getRed(), 0f);
        assertEquals(0.7f, key(activity, ButtonId.B0).getRed(), 0f);
        assertEquals(1f, key(activity, ButtonId.B2).getRed(), 0f);

        // At 2.9 s the tint remains. The further 0.2 s passes the 3 s mark, and both pressed keys
        // return to full colour.
        Toys.pass(2900);
        assertEquals(0.7f, key(activity, ButtonId.B1).getRed(), 0f);
        Toys.pass(200);
        assertEquals(1f, key(activity, ButtonId.B1).getRed(), 0f);
        assertEquals(1f, key(activity, ButtonId.B0).getRed(), 0f);
    }

    @Test
    public void thumbnailsSwitchPanelAndBackgroundAndHiddenKeysTakeNoTouch() throws Exception {
        ActivitySoundToy activity = Toys.start(ActivitySoundToy.class).get();
        assertEquals(ANIMAL, shownKeys(activity));

        Toys.tap(activity, 378, 25);
        // Eleven ticks of 0.025 s give the engine 0.275 s, enough for the panel switch to finish
        // before the keys are checked.
        Toys.tick(activity, 11);
        assertEquals(ROBOT, shownKeys(activity));
        assertEquals("gfx/SoundToy/back-2.jpg", Toys.background(activity));
        // This point held B0 on the animal panel. B0 is hidden now, so only the next tap, ghi.mp3,
        // is recorded.
        Toys.tap(activity, 229.5f, 641.5f);
        Toys.tap(activity, 316.5f, 455);
        assertEquals(List.of(Toys.sound("mfx/SoundToy/ghi.mp3")), Toys.played(activity));

        Toys.tap(activity, 439, 25);
        Toys.tick(activity, 11);
        assertEquals(ANIMAL, shownKeys(activity));
        assertEquals("gfx/SoundToy/back.jpg", Toys.background(activity));
        Toys.tap(activity, 316.5f, 455);
        // The index is 1 because ghi.mp3 from the robot panel is already at index 0.
        assertEquals(Toys.sound("mfx/SoundToy/3.mp3"), (int) Toys.played(activity).get(1));
    }

    @Test
    public void returnFinishesAndTheNextStartShowsThePanelLeft() throws Exception {
        ActivityController<ActivitySoundToy> controller = Toys.start(ActivitySoundToy.class);
        Toys.tap(controller.get(), 378, 25);
        Toys.tick(controller.get(), 11);

        // (10, 10) is the return button's spot.
        Toys.tap(controller.get(), 10, 10);
        assertTrue(controller.get().isFinishing());
        // The full teardown runs so the next start reads what this run left behind: the robot
        // panel.
        controller.pause().stop().destroy();

        ActivitySoundToy next = Toys.start(ActivitySoundToy.class).get();
        assertEquals(ROBOT, shownKeys(next));
        assertEquals("gfx/SoundToy/back-2.jpg", Toys.background(next));
        assertFalse(next.isFinishing());
    }
}
