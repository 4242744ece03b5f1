// Stand-in for the bar-chart library's x-axis renderer of horizontal bar charts (the library is
// not served here): the same entries, with the labels beside the bars (left for BOTTOM, right
// for TOP).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Reuses the parent's entries but draws labels beside the content area at each entry's pixel y,
 * the axis line at its left or right edge, and grid lines across it.
 */
public class XAxisRendererHorizontalBarChart extends XAxisRenderer {

    protected final BarChart mChart;

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);
        mChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        boolean left = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        prepareLabelPaint(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        RectF content = mViewPortHandler.getContentRect();
        float pad = mXAxis.getTextSize() / 2;
        float x = left ? content.left - pad : content.right + pad;
        float[] pts = entryPositions();
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            c.drawText(mXAxis.getFormattedLabel(i), x, pts[i * 2 + 1] + mXAxis.mLabelHeight / 3f, mAxisLabelPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float x = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.left : content.right;
        c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float[] pts = entryPositions();
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            c.drawLine(content.left, pts[i * 2 + 1], content.right, pts[i * 2 + 1], mAxisLinePaint);
        }
    }
}
