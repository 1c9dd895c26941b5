package com.evdeno.KidToySet.Ball;

import static org.junit.Assert.assertEquals;

import com.evdeno.KidToySet.InitialSettings;
import com.evdeno.KidToySet.Toys;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityBallTest {
    @Test
    public void startShowsSixBallsOnTheSavedScene() {
        InitialSettings saved = new InitialSettings(RuntimeEnvironment.getApplication());
        saved.soundMode = 3;
        saved.save();

        ActivityBall activity = Toys.start(ActivityBall.class);

        Entity objects = Toys.scene(activity).getChild(2);
        int balls = 0;
        for (int i = 0; i < objects.getChildCount(); i++) {
            if (objects.getChild(i) instanceof BallSprite) {
                balls++;
                assertEquals(3, ((AnimatedSprite) objects.getChild(i)).getCurrentTileIndex());
            }
        }
        assertEquals(6, balls);
        assertEquals("gfx/Ball/Scene/Dodgeballcourt.jpg", Toys.background(activity));
    }
}
