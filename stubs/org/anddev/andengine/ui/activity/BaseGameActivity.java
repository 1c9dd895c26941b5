/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

/**
 * Runs the game's life cycle: the engine is made on create; resources, scene and load-complete
 * come on the first resume, after the subclass's own onResume; the engine runs while resumed.
 */
public abstract class BaseGameActivity extends Activity {
    protected Engine mEngine;
    private boolean mGameLoaded;
    private SensorEventListener mAccelerometerListener;

    public abstract Engine onLoadEngine();

    public abstract void onLoadResources();

    public abstract Scene onLoadScene();

    public abstract void onLoadComplete();

    public Engine getEngine() {
        return mEngine;
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = onLoadEngine();
        setContentView(new RenderSurfaceView(this, mEngine),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This stub loads on the first post-resume alone; AndEngine's own activity also waits for
        // the window to gain focus, and holds a wake lock while resumed, which this stub never
        // takes.
        if (!mGameLoaded) {
            onLoadResources();
            mEngine.setScene(onLoadScene());
            onLoadComplete();
            mGameLoaded = true;
        } else if (mAccelerometerListener != null) {
            registerAccelerometer();
        }
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
        if (mAccelerometerListener != null) {
            getSensorManager().unregisterListener(mAccelerometerListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEngine.getSoundManager() != null) {
            mEngine.getSoundManager().releaseAll();
        }
    }

    /** Hands each accelerometer reading to the listener; false where the device has none. */
    public boolean enableAccelerometerSensor(final IAccelerometerListener pAccelerometerListener) {
        mAccelerometerListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent pEvent) {
                pAccelerometerListener.onAccelerometerChanged(new AccelerometerData(pEvent.values));
            }

            @Override
            public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
            }
        };
        return registerAccelerometer();
    }

    private boolean registerAccelerometer() {
        Sensor sensor = getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        return sensor != null && getSensorManager().registerListener(mAccelerometerListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    private SensorManager getSensorManager() {
        return (SensorManager) getSystemService(SENSOR_SERVICE);
    }
}
