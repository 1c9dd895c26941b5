/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * The root of the tree: one child entity per layer, the update handlers the engine ticks, and the
 * touch areas. A touch goes to the last registered visible area under it; with binding enabled the
 * area that took the down keeps the moves and the up wherever they are.
 */
public class Scene extends Entity {
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
    private final ArrayList<Shape> mTouchAreas = new ArrayList<Shape>();
    private boolean mTouchAreaBindingEnabled;
    private Shape mBoundTouchArea;

    public Scene(int pLayerCount) {
        for (int i = 0; i < pLayerCount; i++) {
            attachChild(new Entity());
        }
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
    }

    public void registerTouchArea(Shape pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void unregisterTouchArea(Shape pTouchArea) {
        mTouchAreas.remove(pTouchArea);
    }

    public ArrayList<Shape> getTouchAreas() {
        return mTouchAreas;
    }

    public void setTouchAreaBindingEnabled(boolean pTouchAreaBindingEnabled) {
        mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        int action = pSceneTouchEvent.getAction();
        Shape bound = mBoundTouchArea;
        if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
            mBoundTouchArea = null;
        }
        if (bound != null) {
            return touch(bound, pSceneTouchEvent);
        }
        for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
            Shape area = mTouchAreas.get(i);
            if (area.isVisible() && area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touch(area, pSceneTouchEvent)) {
                if (mTouchAreaBindingEnabled && action == TouchEvent.ACTION_DOWN) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean touch(Shape pArea, TouchEvent pSceneTouchEvent) {
        float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
