/*
 * Robolectric tests drive ActivityDuck with a shadowed SoundPool. They check fourteen ducks on
 * scene layer 2, kept sorted by y with each z index equal to its position, and two front overlays
 * shown or hidden by the chosen background. They also check the quack sound each duck plays and
 * its swimming, and that the background left on exit is shown on the next start.
 */
package com.evdeno.KidToySet.Duck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.SoundPoolShadow;
import com.evdeno.KidToySet.Toys;

import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPoolShadow.class)
public class ActivityDuckTest {
    /**
     * Sound file names indexed by the ordinal of a duck's soundId, so this order must match that
     * enum's.
     */
    private static final String[] SOUNDS = {"2", "2-2", "2-3", "4", "6", "8", "10"};

    private static DuckScene game(ActivityDuck activity) throws Exception {
        return (DuckScene) Toys.field(activity, "game");
    }

    /**
     * Each duck's y must be no less than the one before it, and its z index must equal its
     * position in the layer.
     */
    private static void assertDepthOrder(ActivityDuck activity) {
        Entity ducks = Toys.scene(activity).getChild(2);
        assertEquals(14, ducks.getChildCount());
        for (int i = 1; i < 14; i++) {
            assertTrue(ducks.getChild(i - 1).getY() <= ducks.getChild(i).getY());
            assertEquals(i, ducks.getChild(i).getZIndex());
        }
    }

    private static void assertFronts(ActivityDuck activity, boolean river, boolean back4) throws Exception {
        assertEquals(river, game(activity).riverFront.isVisible());
        assertEquals(back4, game(activity).back4Front.isVisible());
    }

    /** A duck away from the edges whose centre no duck above it in touch order covers. */
    private static AnimatedSprite touchableDuck(ActivityDuck activity) {
        List<Shape> areas = Toys.scene(activity).getTouchAreas();
        // Scans touch areas from the last down to index 4, skipping the first four; a duck is
        // taken only if no later area holds its point 40, 40 in and its x is from 120 to 400.
        for (int i = areas.size() - 1; i >= 4; i--) {
            Shape duck = areas.get(i);
            boolean covered = false;
            for (int j = i + 1; j < areas.size(); j++) {
                covered |= areas.get(j).contains(duck.getX() + 40, duck.getY() + 40);
            }
            if (!covered && duck.getX() >= 120 && duck.getX() <= 400) {
                return (AnimatedSprite) duck;
            }
        }
        throw new AssertionError("no duck to touch");
    }

    @Test
    public void startShowsFourteenDucksInDepthOrderAndTheSavedFront() throws Exception {
        InitialSettings saved = new InitialSettings(RuntimeEnvironment.getApplication());
        // musicMode 2 is expected to start on background4-back with only back4Front visible.
        saved.musicMode = 2;
        saved.save();

        ActivityDuck activity = Toys.start(ActivityDuck.class).get();

        assertDepthOrder(activity);
        assertEquals("gfx/Duck/Scene/background4-back.jpg", Toys.background(activity));
        assertFronts(activity, false, true);
    }

    @Test
    public void aTouchedDuckQuacksSwimsFasterWithMoreQuacksAndWrapsInFromTheRight() throws Exception {
        ActivityDuck activity = Toys.start(ActivityDuck.class).get();
        AnimatedSprite duck = touchableDuck(activity);
        int kind = ((Duck) Toys.field(duck, "duck")).soundId.ordinal();
        float x = duck.getX();

        // A tap quacks once with the duck's own sound and sets tile 1; ten ticks move it 120 px
        // left, 12 px a tick, and the eleventh tick sets tile 0 again.
        Toys.tap(activity, x + 40, duck.getY() + 40);
        assertEquals(List.of(Toys.sound("mfx/DuckSound/" + SOUNDS[kind] + ".mp3")), Toys.played(activity));
        assertEquals(1, duck.getCurrentTileIndex());
        Toys.tick(activity, 10);
        assertEquals(x - 120, duck.getX(), 0.01f);
        assertEquals(1, duck.getCurrentTileIndex());
        Toys.tick(activity, 1);
        assertEquals(0, duck.getCurrentTileIndex());

        x = duck.getX();
        // A second tap plays a second sound, and the next tick moves the duck 19 px, faster than
        // the 12 before.
        Toys.tap(activity, x + 40, duck.getY() + 40);
        assertEquals(2, Toys.played(activity).size());
        Toys.tick(activity, 1);
        assertEquals(x - 19, duck.getX(), 0.01f);

        // Loops until x stops going down, which happens when the duck wraps; it must come back in
        // at x 440 with the layer still in depth order.
        while (duck.getX() < x) {
            x = duck.getX();
            Toys.tick(activity, 1);
        }
        assertEquals(440, duck.getX(), 0f);
        assertDepthOrder(activity);
    }

    @Test
    public void eachThumbnailFadesToItsBackgroundWithItsFront() throws Exception {
        ActivityDuck activity = Toys.start(ActivityDuck.class).get();

        // 378 gives river-back with riverFront shown, 317 gives background4-back with back4Front,
        // and 439 gives Pond with neither.
        Toys.tap(activity, 378, 25);
        Toys.tick(activity, 11);
        assertEquals("gfx/Duck/Scene/river-back.jpg", Toys.background(activity));
        assertFronts(activity, true, false);

        Toys.tap(activity, 317, 25);
        Toys.tick(activity, 11);
        assertEquals("gfx/Duck/Scene/background4-back.jpg", Toys.background(activity));
        assertFronts(activity, false, true);

        Toys.tap(activity, 439, 25);
        Toys.tick(activity, 11);
        assertEquals("gfx/Duck/Scene/Pond.jpg", Toys.background(activity));
        assertFronts(activity, false, false);
    }

    @Test
    public void exitFinishesAndTheNextStartShowsTheBackgroundLeft() throws Exception {
        ActivityController<ActivityDuck> controller = Toys.start(ActivityDuck.class);
        // Choosing river-back and leaving with the tap at 10, 10 must make the next start show
        // river-back with riverFront.
        Toys.tap(controller.get(), 378, 25);
        Toys.tick(controller.get(), 11);

        Toys.tap(controller.get(), 10, 10);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        ActivityDuck next = Toys.start(ActivityDuck.class).get();
        assertEquals("gfx/Duck/Scene/river-back.jpg", Toys.background(next));
        assertFronts(next, true, false);
        assertFalse(next.isFinishing());
    }
}
