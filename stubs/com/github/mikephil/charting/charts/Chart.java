// Stand-in for the bar-chart library's Chart base view (the library is not served here): keeps
// the data, the x axis, legend, view port, marker, highlight and no-data text, shows the no-data
// text while there is no data, and passes touches to its ChartTouchListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends BarData> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight mHighlight;

    private String mDescription;
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    private boolean mHighlightPerTapEnabled = true;
    private OnChartGestureListener mGestureListener;
    private ChartTouchListener mChartTouchListener;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
        mChartTouchListener = new ChartTouchListener(this);
    }

    /**
     * Recomputes ranges, axis entries (through the axis renderer) and the content area from the
     * data.
     */
    public abstract void notifyDataSetChanged();

    /**
     * The highlight for the entry under a touch point, or null.
     */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /**
     * Draws the data; called only while there is data.
     */
    protected abstract void drawChart(Canvas canvas);

    /**
     * Where the marker for the entry is drawn, in pixels.
     */
    protected abstract float[] getMarkerPosition(Entry e);

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /**
     * A text drawn in the lower right corner; null draws none.
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Shown instead of the chart while it has no data.
     */
    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /**
     * Highlights the entry the highlight points to and refreshes the marker for it; null, an
     * unknown entry or a data set with highlighting off clears the highlight.
     */
    public void highlightValue(Highlight highlight) {
        Entry e = highlight == null ? null : getEntryForHighlight(highlight);
        if (e == null || !mData.getDataSetByIndex(highlight.getDataSetIndex()).isHighlightEnabled()) {
            mHighlight = null;
        } else {
            mHighlight = highlight;
            if (mMarker != null) mMarker.refreshContent(e, highlight);
        }
        invalidate();
    }

    protected Entry getEntryForHighlight(Highlight highlight) {
        if (mData == null || highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        IBarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        if (mDescription != null && mDescription.length() > 0) {
            mInfoPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - mInfoPaint.getTextSize() / 2, getHeight() - mInfoPaint.getTextSize() / 2, mInfoPaint);
            mInfoPaint.setTextAlign(Paint.Align.CENTER);
        }
        if (mDrawMarkers && mMarker != null && mHighlight != null) {
            Entry e = getEntryForHighlight(mHighlight);
            if (e != null) {
                float[] pos = getMarkerPosition(e);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }
}
