/*
 * Callback for TimedScene's repeating 1-second timer; it keeps a reference to its owner, but its
 * onTimePassed does nothing on each tick.
 */
package com.evdeno.core.scene;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class SlowTickCallback implements ITimerCallback {
    private TimedScene owner;

    SlowTickCallback(TimedScene owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimePassed(TimerHandler timerHandler) {
    }
}
