// Stand-in for the bar-chart library's Transformer (the library is not served here): maps chart
// values to pixels of the content area and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;

    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private boolean mHorizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * With horizontal set, x values run up the content area and y values to the right.
     */
    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange, boolean horizontal) {
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
        mHorizontal = horizontal;
    }

    /**
     * Turns (x, y) value pairs into pixel pairs in place.
     */
    public void pointValuesToPixel(float[] pts) {
        RectF c = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - mXMin) / mXRange;
            float fy = (pts[i + 1] - mYMin) / mYRange;
            if (mHorizontal) {
                pts[i] = c.left + fy * c.width();
                pts[i + 1] = c.bottom - fx * c.height();
            } else {
                pts[i] = c.left + fx * c.width();
                pts[i + 1] = c.bottom - fy * c.height();
            }
        }
    }

    /**
     * The x value under a touch point.
     */
    public float getXValueAt(float px, float py) {
        RectF c = mViewPortHandler.getContentRect();
        float f = mHorizontal ? (c.bottom - py) / Math.max(c.height(), 1f) : (px - c.left) / Math.max(c.width(), 1f);
        return mXMin + f * mXRange;
    }
}
