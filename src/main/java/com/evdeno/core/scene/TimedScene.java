/*
 * Abstract base for a timed scene: it holds the activity, the scene and a ColorFlasher, and builds
 * three repeating timers of 0.025, 0.1 and 1 second. start registers all three on the scene once.
 * From then on, the fast timer's UpdateCallback calls onTick, which subclasses override, for as
 * long as started is true.
 */
package com.evdeno.core.scene;

import com.evdeno.core.engine.ColorFlasher;
import com.evdeno.core.registry.BackgroundRegions;
import com.evdeno.core.registry.ControlPad;
import com.evdeno.core.registry.ExtraRegions;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class TimedScene {
    public ControlPad controls;
    public ExtraRegions sounds;
    public BackgroundRegions fonts;
    protected boolean started = false;
    protected boolean paused = false;
    protected boolean ready = false;
    public BaseGameActivity activity;
    public Scene scene;
    public ColorFlasher flasher;
    private TimerHandler updateTimer;
    private TimerHandler midTimer;
    private TimerHandler slowTimer;

    public TimedScene(BaseGameActivity activity, Scene scene) {
        this.activity = activity;
        this.scene = scene;
        this.flasher = new ColorFlasher(this.scene);
        // Fires every 0.025 s, about 40 ticks per second. The timers run only after start() registers
        // them.
        this.updateTimer = new TimerHandler(0.025F, true, new UpdateCallback(this));
        this.midTimer = new TimerHandler(0.1F, true, new MidTickCallback(this));
        this.slowTimer = new TimerHandler(1.0F, true, new SlowTickCallback(this));
    }

    /**
     * Called from UpdateCallback on each fast tick after start; the base version does nothing.
     */
    protected void onTick() {
    }

    public final void start() {
        // The started guard keeps a second call from registering the same timers again, which
        // would run each callback twice per period.
        if (!this.started) {
            this.started = true;
            this.scene.registerUpdateHandler(this.updateTimer);
            this.scene.registerUpdateHandler(this.midTimer);
            this.scene.registerUpdateHandler(this.slowTimer);
        }
    }
}
