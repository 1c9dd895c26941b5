/*
 * Timer callback used by ColorFlasher: when its timer fires, it unregisters that timer from the
 * flasher's scene and sets the entity's color back to white.
 */
package com.evdeno.core.engine;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;

final class FlashCallback implements ITimerCallback {
    private ColorFlasher flasher;
    private Entity entity;

    FlashCallback(ColorFlasher flasher, Entity entity) {
        this.flasher = flasher;
        this.entity = entity;
    }

    @Override
    public final void onTimePassed(TimerHandler timerHandler) {
        // Removing the handler drops the spent one-shot timer from the scene's update list.
        flasher.scene.unregisterUpdateHandler(timerHandler);
        entity.setColor(1.0F, 1.0F, 1.0F);
    }
}
