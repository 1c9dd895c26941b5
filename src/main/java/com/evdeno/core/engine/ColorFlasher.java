/*
 * Schedules a one-shot timer on the scene; after duration seconds, FlashCallback removes that
 * timer and resets the entity's color to white.
 */
package com.evdeno.core.engine;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

public final class ColorFlasher {
    Scene scene;

    public ColorFlasher(Scene scene) {
        this.scene = scene;
    }

    public final void flashEntity(Entity entity, float duration) {
        TimerHandler timerHandler = new TimerHandler(duration, false, new FlashCallback(this, entity));
        scene.registerUpdateHandler(timerHandler);
    }
}
