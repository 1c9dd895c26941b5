/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;

/** A node of the scene tree: children in draw order, position, colour, alpha, scale and rotation. */
public class Entity {
    private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
    protected float mX;
    protected float mY;
    private boolean mVisible = true;
    private int mZIndex;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private float mAlpha = 1;
    protected float mScaleX = 1;
    protected float mScaleY = 1;
    /**
     * Scale and rotation values are only stored here, since this stub draws nothing. AndEngine
     * applies them when drawing the entity.
     */
    protected float mScaleCenterX;
    protected float mScaleCenterY;
    protected float mRotation;
    protected float mRotationCenterX;
    protected float mRotationCenterY;

    public Entity() {
    }

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    /**
     * Adds the child without setting its parent. AndEngine's attachChild also makes this entity
     * the child's parent.
     */
    public void attachChild(Entity pEntity) {
        mChildren.add(pEntity);
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChild(int pIndex) {
        return mChildren.get(pIndex);
    }

    public Entity getFirstChild() {
        return getChild(0);
    }

    /** Orders the children by z-index; children of equal z-index keep their order. */
    public void sortChildren() {
        Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
    }

    public void setZIndex(int pZIndex) {
        mZIndex = pZIndex;
    }

    public int getZIndex() {
        return mZIndex;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public float getRed() {
        return mRed;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public void setScale(float pScale) {
        setScale(pScale, pScale);
    }

    public void setScale(float pScaleX, float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
        mScaleCenterX = pScaleCenterX;
        mScaleCenterY = pScaleCenterY;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }
}
