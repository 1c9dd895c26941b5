/*
 * Robolectric tests drive ActivityBubble with a shadowed microphone and SoundPool, whose static
 * amplitude and broken fields set what the microphone reports. Bubbles are the children of scene
 * layer 2, with unused ones parked at -240, -400, and the stick shown is the one visible
 * ButtonBase on layer 3. The tests check start-up from the saved difficulty and highScore, blowing
 * by loudness, each stick's bubbles, popping, the thumbnails, and pausing and saving.
 */
package com.evdeno.KidToySet.Bubble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.MicrophoneShadow;
import com.evdeno.KidToySet.SoundPoolShadow;
import com.evdeno.KidToySet.Toys;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MicrophoneShadow.class, SoundPoolShadow.class})
public class ActivityBubbleTest {
    @Before
    public void quietMicrophone() {
        // The shadow's fields are static, so without this reset they would carry over from one
        // test to the next.
        MicrophoneShadow.amplitude = 0;
        MicrophoneShadow.broken = false;
    }

    private static List<AnimatedSprite> bubbles(ActivityBubble activity, boolean flying) {
        Entity layer = Toys.scene(activity).getChild(2);
        List<AnimatedSprite> bubbles = new ArrayList<AnimatedSprite>();
        for (int i = 0; i < layer.getChildCount(); i++) {
            AnimatedSprite bubble = (AnimatedSprite) layer.getChild(i);
            // A bubble counts as unused only at exactly -240, -400; the flag picks which side is
            // kept.
            if ((bubble.getX() == -240 && bubble.getY() == -400) != flying) {
                bubbles.add(bubble);
            }
        }
        return bubbles;
    }

    /** The stick shown now: the one visible stick button on the buttons layer. */
    private static Sprite stick(ActivityBubble activity) {
        Entity layer = Toys.scene(activity).getChild(3);
        Sprite shown = null;
        for (int i = 0; i < layer.getChildCount(); i++) {
            Entity child = layer.getChild(i);
            if (child instanceof com.evdeno.core.sprite.ButtonBase && child.isVisible()) {
                // Fails on a second visible stick button, so the helper also checks that only one
                // stick shows.
                assertEquals(null, shown);
                shown = (Sprite) child;
            }
        }
        return shown;
    }

    @Test
    public void startShowsTheSavedStickAloneAndFiftyPooledBubbles() {
        InitialSettings saved = new InitialSettings(RuntimeEnvironment.getApplication());
        // Saved difficulty 2 should bring up the big stick and highScore 1 the Rainbow background,
        // as the asserts below expect.
        saved.difficulty = 2;
        saved.highScore = 1;
        saved.save();

        ActivityBubble activity = Toys.start(ActivityBubble.class).get();

        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(stick(activity) instanceof BigStickButton);
        assertEquals(50, bubbles(activity, false).size());
        assertEquals("gfx/Bubble/Scene/Rainbow.jpg", Toys.background(activity));
    }

    @Test
    public void blowingLoudSendsBubblesUpAndSoftSendsNone() {
        ActivityBubble activity = Toys.start(ActivityBubble.class).get();
        MicrophoneShadow.amplitude = 1000;
        // At amplitude 1000 no bubble flies within 500 ms with the stick shown at start.
        Toys.pass(500);
        assertEquals(0, bubbles(activity, true).size());
        // Level 45.9: the multi stick's count rounds to 1 but its speed to 0.
        Toys.tap(activity, 440, 547);
        MicrophoneShadow.amplitude = 3950;
        Toys.pass(500);
        assertEquals(0, bubbles(activity, true).size());

        // At 6000 the multi stick sends at least two bubbles, all already above y 680 after 200
        // ms.
        MicrophoneShadow.amplitude = 6000;
        Toys.pass(200);
        List<AnimatedSprite> flying = bubbles(activity, true);
        assertTrue(flying.size() >= 2);
        for (AnimatedSprite bubble : flying) {
            assertTrue(bubble.getY() < 680);
        }
    }

    @Test
    public void aMicrophoneThatCannotStartShowsSorryAndTheToyGoesOn() {
        // A microphone that fails to start must bring up a toast beginning Sorry! and leave the
        // activity running, and a tap at 240, 720 still blows two bubbles on the next tick.
        MicrophoneShadow.broken = true;
        ActivityBubble activity = Toys.start(ActivityBubble.class).get();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry!"));
        assertFalse(activity.isFinishing());
        Toys.tap(activity, 240, 720);
        Toys.tick(activity, 1);
        assertEquals(2, bubbles(activity, true).size());
    }

    @Test
    public void touchingEachStickBlowsItsOwnBubbles() {
        ActivityBubble activity = Toys.start(ActivityBubble.class).get();
        // Taps at x 440 with these y values pick the normal, big and multi sticks in turn; each
        // tap at 240, 720 then blows that stick's bubbles: 2 at scale 1, 1 at 1.5, 3 at 0.7.
        int[] thumbY = {387, 467, 547};
        int[] count = {2, 1, 3};
        float[] scale = {1f, 1.5f, 0.7f};
        for (int stick = 0; stick < 3; stick++) {
            Toys.tap(activity, 440, thumbY[stick]);
            Toys.tap(activity, 240, 720);
            Toys.tick(activity, 1);

            List<AnimatedSprite> flying = bubbles(activity, true);
            assertEquals(count[stick], flying.size());
            for (AnimatedSprite bubble : flying) {
                assertEquals(scale[stick], bubble.getScaleX(), 0f);
                // After one tick each bubble has a tile index of 3 or less, x within 3 px of 200
                // and y from 654 up to 679.
                assertTrue(bubble.getCurrentTileIndex() <= 3);
                assertEquals(200, bubble.getX(), 3);
                assertTrue(bubble.getY() >= 654 && bubble.getY() < 679);
            }
            // 400 ticks let every bubble leave, so the next stick's count is not mixed with this
            // one's.
            Toys.tick(activity, 400);
        }
    }

    @Test
    public void bubblesFlyOffOrPopWithTheBreakSoundAndAreBlownAgain() throws Exception {
        ActivityBubble activity = Toys.start(ActivityBubble.class).get();
        Toys.tap(activity, 240, 720);
        Toys.tick(activity, 1);
        AnimatedSprite bubble = bubbles(activity, true).get(0);
        float y = bubble.getY();
        Toys.tick(activity, 2);
        assertTrue(bubble.getY() < y - 8);

        // Tapping 40 px into the bubble pops it: one of the two stays flying and only the Break
        // sound plays.
        Toys.tap(activity, bubble.getX() + 40, bubble.getY() + 40);
        assertEquals(1, bubbles(activity, true).size());
        assertEquals(List.of(Toys.sound("mfx/BubbleSound/Break.mp3")), Toys.played(activity));

        // After 200 ticks the other bubble is gone too, and a new tap blows two again.
        Toys.tick(activity, 200);
        assertEquals(0, bubbles(activity, true).size());
        Toys.tap(activity, 240, 720);
        Toys.tick(activity, 1);
        assertEquals(2, bubbles(activity, true).size());
    }

    @Test
    public void aThumbStickShowsItsStickAloneAndFlashesGrey() {
        ActivityBubble activity = Toys.start(ActivityBubble.class).get();
        // Each thumb tap must show its stick and turn its own red to 0.7 at once; red is still 0.7
        // after 300 ms and back to 1 by 400 ms, in line with the 0.35 given to flashEntity in
        // ThumbNormalStickButton.
        int[] thumbY = {467, 547, 387};
        Class<?>[] sticks = {BigStickButton.class, MultiStickButton.class, NormalStickButton.class};
        Class<?>[] thumbs = {ThumbBigStickButton.class, ThumbMultiStickButton.class, ThumbNormalStickButton.class};
        for (int i = 0; i < 3; i++) {
            Toys.tap(activity, 440, thumbY[i]);
            assertTrue(sticks[i].isInstance(stick(activity)));
            Sprite thumb = (Sprite) Toys.find(activity, 3, thumbs[i]);
            assertEquals(0.7f, thumb.getRed(), 0f);
            Toys.pass(300);
            assertEquals(0.7f, thumb.getRed(), 0f);
            Toys.pass(100);
            assertEquals(1f, thumb.getRed(), 0f);
        }
    }

    @Test
    public void eachThumbnailFadesToItsBackground() {
        ActivityBubble activity = Toys.start(ActivityBubble.class).get();
        // Thumbnail x positions 378, 317, 256 and 439 lead to Field2, Rainbow, Beach and Field1;
        // 11 ticks finish each fade.
        String[] images = {"Field2", "Rainbow", "Beach", "Field1"};
        int[] thumbX = {378, 317, 256, 439};
        for (int i = 0; i < 4; i++) {
            Toys.tap(activity, thumbX[i], 25);
            Toys.tick(activity, 11);
            assertEquals("gfx/Bubble/Scene/" + images[i] + ".jpg", Toys.background(activity));
        }
    }

    @Test
    public void pauseStopsTheMicrophoneResumeStartsItAndReturnSavesTheChoice() throws Exception {
        // Left during its start, before the scene is loaded: the pause saves nothing and ends well.
        Robolectric.buildActivity(ActivityBubble.class).create().start().pause();

        // Tapping 256, 25 and then 440, 547 picks Beach and the multi stick, which the pause must
        // save as highScore 2 and difficulty 3.
        ActivityController<ActivityBubble> controller = Toys.start(ActivityBubble.class);
        ActivityBubble activity = controller.get();
        Toys.tap(activity, 256, 25);
        Toys.tap(activity, 440, 547);
        MicrophoneShadow.amplitude = 6000;
        // The meter's amplitude follows the shadow while the microphone runs and reads 0 while
        // paused, so it shows whether recording is on.
        SoundMeter meter = ((BubbleScene) Toys.field(activity, "bubbleScene")).soundMeter;
        assertEquals(6000, meter.getAmplitude(), 0f);

        controller.pause();
        assertEquals(0, meter.getAmplitude(), 0f);
        InitialSettings saved = new InitialSettings(activity);
        saved.load();
        assertEquals(3, saved.difficulty);
        assertEquals(2, saved.highScore);
        controller.resume();
        assertEquals(6000, meter.getAmplitude(), 0f);

        // The back tap finishes the activity; the next start must bring back the multi stick and
        // Beach without finishing.
        Toys.tap(activity, 10, 10);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        ActivityBubble next = Toys.start(ActivityBubble.class).get();
        assertTrue(stick(next) instanceof MultiStickButton);
        assertEquals("gfx/Bubble/Scene/Beach.jpg", Toys.background(next));
        assertFalse(next.isFinishing());
    }
}
