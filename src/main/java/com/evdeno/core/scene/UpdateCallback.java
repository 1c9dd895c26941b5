/*
 * Callback for TimedScene's 0.025-second repeating timer; each time it fires, it calls the owner's
 * onTick, but only while the owner's started flag is set.
 */
package com.evdeno.core.scene;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class UpdateCallback implements ITimerCallback {
    private TimedScene owner;

    UpdateCallback(TimedScene owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimePassed(TimerHandler timerHandler) {
        if (this.owner.started) {
            this.owner.onTick();
        }
    }
}
