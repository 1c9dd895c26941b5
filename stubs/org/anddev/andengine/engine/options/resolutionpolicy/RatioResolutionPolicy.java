/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

/** Gives the view the largest size of the given width:height ratio that fits what it is offered. */
public class RatioResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(float pRatio) {
        mRatio = pRatio;
    }

    public void onMeasure(RenderSurfaceView pView, int pWidthMeasureSpec, int pHeightMeasureSpec) {
        int width = MeasureSpec.getSize(pWidthMeasureSpec);
        int height = MeasureSpec.getSize(pHeightMeasureSpec);
        if ((float) width / height > mRatio) {
            width = Math.round(height * mRatio);
        } else {
            height = Math.round(width / mRatio);
        }
        pView.setMeasuredDimensionProxy(width, height);
    }
}
