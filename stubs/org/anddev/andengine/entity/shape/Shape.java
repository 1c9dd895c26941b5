/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/** A rectangular entity that can be a touch area; it scales and rotates about its centre unless told otherwise. */
public abstract class Shape extends Entity {
    protected float mWidth;
    protected float mHeight;
    private int mSourceBlendFunction;
    private int mDestinationBlendFunction;

    public Shape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
        mScaleCenterX = mRotationCenterX = pWidth / 2;
        mScaleCenterY = mRotationCenterY = pHeight / 2;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public float getWidthScaled() {
        return mWidth * mScaleX;
    }

    public float getHeightScaled() {
        return mHeight * mScaleY;
    }

    public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
        mSourceBlendFunction = pSourceBlendFunction;
        mDestinationBlendFunction = pDestinationBlendFunction;
    }

    /** Scene coordinates to this shape's own: undoes the position, the rotation, then the scale. */
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        float x = pX - mX;
        float y = pY - mY;
        if (mRotation != 0) {
            double angle = Math.toRadians(-mRotation);
            float dx = x - mRotationCenterX;
            float dy = y - mRotationCenterY;
            x = mRotationCenterX + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
            y = mRotationCenterY + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
        }
        x = mScaleCenterX + (x - mScaleCenterX) / mScaleX;
        y = mScaleCenterY + (y - mScaleCenterY) / mScaleY;
        return new float[] {x, y};
    }

    public boolean contains(float pX, float pY) {
        float[] local = convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[1] >= 0 && local[0] < mWidth && local[1] < mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
