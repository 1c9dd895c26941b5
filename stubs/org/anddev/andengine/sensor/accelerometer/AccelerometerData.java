/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.sensor.accelerometer;

/** One accelerometer reading, in m/s² along the device's axes. */
public class AccelerometerData {
    private final float mX;
    private final float mY;
    private final float mZ;

    public AccelerometerData(float[] pValues) {
        mX = pValues[0];
        mY = pValues[1];
        mZ = pValues[2];
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getZ() {
        return mZ;
    }
}
