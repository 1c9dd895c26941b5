/*
 * Robolectric tests drive ActivityBall through the Toys helper: they save settings before start,
 * tap, touch, send accelerometer events and advance time or ticks, then read the ball sprites on
 * scene layer 2 and the background path. Together they check the start-up scene and tile, rolling
 * on tilt, the fling velocity from a drag, the thumbnail fades, and that the scene left on back is
 * shown on the next start.
 */
package com.evdeno.KidToySet.Ball;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.badlogic.gdx.physics.box2d.Body;
import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.Toys;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ActivityBallTest {
    /**
     * Keeps only the BallSprite children of layer 2, in child order, so other children of that
     * layer are skipped; tests index this list and rely on the order being the same across calls.
     */
    private static List<AnimatedSprite> balls(ActivityBall activity) {
        Entity objects = Toys.scene(activity).getChild(2);
        List<AnimatedSprite> balls = new ArrayList<AnimatedSprite>();
        for (int i = 0; i < objects.getChildCount(); i++) {
            if (objects.getChild(i) instanceof BallSprite) {
                balls.add((AnimatedSprite) objects.getChild(i));
            }
        }
        return balls;
    }

    /**
     * Passes on an empty list too, so a count check is needed wherever the number of balls
     * matters.
     */
    private static void assertTiles(ActivityBall activity, int tile) {
        for (AnimatedSprite ball : balls(activity)) {
            assertEquals(tile, ball.getCurrentTileIndex());
        }
    }

    @Test
    public void startShowsSixBallsOnTheSavedScene() {
        // soundMode 3 is saved before the activity starts, and the asserts expect tile 3 on every
        // ball and the Dodgeballcourt background.
        InitialSettings saved = new InitialSettings(RuntimeEnvironment.getApplication());
        saved.soundMode = 3;
        saved.save();

        ActivityBall activity = Toys.start(ActivityBall.class).get();

        assertEquals(6, balls(activity).size());
        assertTiles(activity, 3);
        assertEquals("gfx/Ball/Scene/Dodgeballcourt.jpg", Toys.background(activity));
    }

    @Test
    public void tiltingRollsTheBallsThatWayInsideTheWalls() {
        // Registers an accelerometer before start so a sensor of that type exists when the
        // activity starts; the values 9.8, 0, 0 are sent later on the x axis.
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        ActivityBall activity = Toys.start(ActivityBall.class).get();
        // After 3000 ms of settling every ball is expected below y 600 in the 800 tall scene.
        Toys.pass(3000);
        List<AnimatedSprite> balls = balls(activity);
        float[] before = new float[6];
        for (int i = 0; i < 6; i++) {
            before[i] = balls.get(i).getX();
            assertTrue(balls.get(i).getY() > 600);
        }

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {9.8f, 0, 0}).build());
        Toys.pass(3000);

        for (int i = 0; i < 6; i++) {
            assertTrue(balls.get(i).getX() > before[i]);
            assertTrue(balls.get(i).getX() + balls.get(i).getWidth() <= 480);
        }
    }

    @Test
    public void dragAndReleaseFlingsTheBallEvenWhenReleasedOutsideIt() throws Exception {
        ActivityBall activity = Toys.start(ActivityBall.class).get();
        Toys.pass(3000);
        AnimatedSprite top = balls(activity).get(0);
        for (AnimatedSprite ball : balls(activity)) {
            top = ball.getY() < top.getY() ? ball : top;
        }
        BallScene scene = (BallScene) Toys.field(activity, "ballScene");
        Body body = scene.world.getPhysicsConnectorManager().findBodyByShape(top);
        float x = top.getX() + 32;
        float y = top.getY() + 32;

        Toys.touch(activity, ACTION_DOWN, x, y);
        // Release is 1 px right and 3 px up from the press, and the asserts expect velocity 100,
        // -300: the drag is scaled by 100 per pixel.
        Toys.touch(activity, ACTION_UP, x + 1, y - 3);
        assertEquals(100, body.getLinearVelocity().x, 2);
        assertEquals(-300, body.getLinearVelocity().y, 2);
        Toys.tick(activity, 1);
        // One tick later the ball's top is more than 20 px above where it started, y - 32.
        assertTrue(top.getY() < y - 32 - 20);

        Toys.pass(3000);
        x = top.getX() + 32;
        y = top.getY() + 32;
        Toys.touch(activity, ACTION_DOWN, x, y);
        // A release 200 px up gives -20000, the same 100 per pixel, even though the release point
        // is well outside the ball.
        Toys.touch(activity, ACTION_UP, x, y - 200);
        assertEquals(-20000, body.getLinearVelocity().y, 2);
    }

    @Test
    public void aThumbnailFadesToItsSceneAndPutsEveryBallOnItsTile() {
        ActivityBall activity = Toys.start(ActivityBall.class).get();

        // The tap switches every ball to tile 1 at once while the background fades over ticks:
        // after 5 ticks alpha is 0.75 and the old scene still shows, the sixth tick swaps the
        // image, and 5 more bring alpha back to 1.
        Toys.tap(activity, 378, 25);
        assertTiles(activity, 1);
        Toys.tick(activity, 5);
        assertEquals(0.75f, Toys.image(activity).getAlpha(), 0.001f);
        assertEquals("gfx/Ball/Scene/Baseballfield.jpg", Toys.background(activity));
        Toys.tick(activity, 1);
        assertEquals("gfx/Ball/Scene/Basketballcourt.jpg", Toys.background(activity));
        Toys.tick(activity, 5);
        assertEquals(1f, Toys.image(activity).getAlpha(), 0f);

        Toys.tap(activity, 195, 25);
        assertTiles(activity, 4);
        Toys.tick(activity, 11);
        assertEquals("gfx/Ball/Scene/Tenniscourt.jpg", Toys.background(activity));
    }

    @Test
    public void backFinishesAndTheNextStartShowsTheSceneLeft() {
        ActivityController<ActivityBall> controller = Toys.start(ActivityBall.class);
        Toys.pass(1000);
        Toys.tap(controller.get(), 317, 25);
        Toys.tick(controller.get(), 11);

        // The tap at 10, 10 finishes the activity; after destroy the next start must restore
        // Soccerfield and tile 2.
        Toys.tap(controller.get(), 10, 10);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        ActivityBall next = Toys.start(ActivityBall.class).get();
        assertEquals("gfx/Ball/Scene/Soccerfield.jpg", Toys.background(next));
        assertTiles(next, 2);
    }
}
