// Stand-in for the bar-chart library's BarChart (the library is not served here): plain vertical
// bars from zero, value labels from the data sets' formatter, x-axis labels from the axis
// formatter at the entries its renderer computes, optional legend, grid background and border.
// Zooming is not done; the zoom settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends Chart<BarData> {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders = false;
    private boolean mKeepPositionOnRotation = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;

    private final Paint mBarPaint = new Paint();
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Horizontal charts lay the x axis vertically.
     */
    protected boolean isHorizontal() {
        return false;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /**
     * The renderer that computes the x-axis entries and draws their labels; with data present,
     * the entries are computed by it at once.
     */
    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        if (mData != null) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setKeepPositionOnRotation(boolean keepPositionOnRotation) {
        // Only stored here; the library's bar chart, with this on, keeps its zoom and scroll
        // position when the device is rotated.
        mKeepPositionOnRotation = keepPositionOnRotation;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * Widens the x range by half a bar at both ends so the outer bars show whole.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        // Only stored here; in the library, turning this on makes a pinch zoom both axes together,
        // and with it off the axes zoom separately.
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        // Only stored here; in the library, a double tap zooms the chart in while this is on.
        mDoubleTapToZoomEnabled = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        float xMin = 0, xMax = 0, yMin = 0, yMax = 0;
        if (mData.getEntryCount() > 0) {
            xMin = mData.getXMin();
            xMax = mData.getXMax();
            yMin = mData.getYMin();
            yMax = mData.getYMax();
        }
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXAxis.calculate(xMin - half, xMax + half);
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    /**
     * Leaves room for the axis labels, the value labels and the legend around the bars.
     */
    private void calculateOffsets() {
        float pad = 8f * getResources().getDisplayMetrics().density;
        float left = pad, top = pad, right = pad, bottom = pad;
        if (mXAxis.isEnabled()) {
            boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            if (isHorizontal()) {
                if (atBottom) left += mXAxis.mLabelWidth + pad;
                else right += mXAxis.mLabelWidth + pad;
            } else {
                if (atBottom) bottom += mXAxis.mLabelHeight + pad;
                else top += mXAxis.mLabelHeight + pad;
            }
        }
        float valueWidth = 0f, valueHeight = 0f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            valueHeight = Math.max(valueHeight, set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                valueWidth = Math.max(valueWidth, mValuePaint.measureText(formatValue(set, s, set.getEntryForIndex(i))));
            }
        }
        if (mDrawValueAboveBar && valueHeight > 0) {
            if (isHorizontal()) right += valueWidth + pad;
            else top += valueHeight + pad;
        }
        if (mLegend.isEnabled()) bottom += mLegend.getTextSize() + pad;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);

        RectF content = mViewPortHandler.getContentRect();
        if (content.width() <= 0 || content.height() <= 0) return;
        mLeftAxisTransformer.prepareMatrix(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange, isHorizontal());
        mRightAxisTransformer.prepareMatrix(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange, isHorizontal());
    }

    private String formatValue(IBarDataSet set, int dataSetIndex, Entry e) {
        if (set.getValueFormatter() == null) return String.valueOf(e.getY());
        return set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
    }

    /**
     * The bar of a data set that covers the x value under the touch point.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float xValue = mLeftAxisTransformer.getXValueAt(x, y);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - xValue) <= mData.getBarWidth() / 2f) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry e) {
        float[] pts = {e.getX(), e.getY()};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) return;
        // The axis renderer may have been replaced since the last computation.
        notifyDataSetChanged();
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        // Only the x axis is drawn here: the left and right y axes serve just to scale the bars,
        // and their labels and grid lines are never drawn, unlike the library's bar chart, which
        // draws both y axes by default.
        mXAxisRenderer.renderGridLines(canvas);

        int save = canvas.save();
        canvas.clipRect(content);
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(e, half);
                mBarPaint.setColor(set.getColor());
                canvas.drawRect(bar, mBarPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX()) {
                    mBarPaint.setColor(set.getHighLightColor());
                    mBarPaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, mBarPaint);
                }
            }
        }
        canvas.restoreToCount(save);

        drawValues(canvas, half);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawBorders) {
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mBorderPaint);
        }
        drawLegend(canvas);
    }

    private RectF barRect(Entry e, float half) {
        float[] pts = {e.getX() - half, e.getY(), e.getX() + half, 0f};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    private void drawValues(Canvas canvas, float half) {
        float pad = 4f * getResources().getDisplayMetrics().density;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String text = formatValue(set, s, e);
                RectF bar = barRect(e, half);
                if (isHorizontal()) {
                    mValuePaint.setTextAlign(mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float x = mDrawValueAboveBar ? bar.right + pad : bar.right - pad;
                    canvas.drawText(text, x, bar.centerY() + set.getValueTextSize() / 3f, mValuePaint);
                } else {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    float y = mDrawValueAboveBar ? bar.top - pad : bar.top + pad + set.getValueTextSize();
                    canvas.drawText(text, bar.centerX(), y, mValuePaint);
                }
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        float size = mLegend.getTextSize();
        float x = size / 2;
        float y = getHeight() - size / 2;
        mValuePaint.setTextSize(size);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (set.getLabel() == null || set.getLabel().length() == 0) continue;
            mBarPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, mBarPaint);
            mValuePaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x + size * 1.5f, y, mValuePaint);
            x += size * 2.5f + mValuePaint.measureText(set.getLabel());
        }
    }
}
