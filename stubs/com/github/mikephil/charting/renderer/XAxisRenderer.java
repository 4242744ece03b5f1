// Stand-in for the bar-chart library's x-axis renderer (the library is not served here): computes
// the axis entries from the axis range and draws their labels, axis line and grid lines under or
// over the bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * computeAxis fills the axis entries and label size, which the draw methods then read, mapping
 * entry values to pixels through the Transformer; drawing before computeAxis finds no entries.
 */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final XAxis mXAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One fixed gray paint draws axis and grid lines; the library takes their colours from the
     * axis.
     */
    protected final Paint mAxisLinePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mAxis = xAxis;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLinePaint.setColor(Color.GRAY);
    }

    /**
     * Fills the axis entries for the range min..max.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        if (inverted) {
            float tmp = min;
            min = max;
            max = tmp;
        }
        computeAxisValues(min, max);
    }

    /**
     * About getLabelCount() entries at multiples of a rounded interval (at least the granularity
     * when that is on), then the label size.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs((double) max - min);
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mCenteredEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }
        // Unlike the library, an interval led by a digit above 5 is not raised to a power of ten,
        // and forced or centred labels are ignored.
        double interval = Utils.roundToNextSignificant(range / labelCount);
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
            interval = mAxis.getGranularity();
        }
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Utils.nextUp(Math.floor(Math.max(min, max) / interval) * interval);
        int n = 0;
        for (double v = first; v <= last; v += interval) n++;

        mAxis.mEntryCount = n;
        if (mAxis.mEntries.length < n) mAxis.mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            mAxis.mEntries[i] = first == 0.0 ? 0f : (float) first;
            first += interval;
        }
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        computeSize();
    }

    /**
     * Measures the longest label into the axis's label width and height.
     */
    protected void computeSize() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mXAxis.mLabelWidth = (int) Math.ceil(mAxisLabelPaint.measureText(mXAxis.getLongestLabel()));
        // Taken from the text size; the library measures the label text's height.
        mXAxis.mLabelHeight = (int) Math.ceil(mXAxis.getTextSize());
    }

    /**
     * The pixel position of each entry along the axis.
     */
    protected float[] entryPositions() {
        float[] pts = new float[mAxis.mEntryCount * 2];
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            pts[i * 2] = mAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        prepareLabelPaint(Paint.Align.CENTER);
        RectF content = mViewPortHandler.getContentRect();
        float pad = mXAxis.getTextSize() / 2;
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + pad + mXAxis.mLabelHeight : content.top - pad;
        float[] pts = entryPositions();
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            c.drawText(mXAxis.getFormattedLabel(i), pts[i * 2], y, mAxisLabelPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float[] pts = entryPositions();
        for (int i = 0; i < mAxis.mEntryCount; i++) {
            c.drawLine(pts[i * 2], content.top, pts[i * 2], content.bottom, mAxisLinePaint);
        }
    }

    protected void prepareLabelPaint(Paint.Align align) {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(align);
    }
}
