/*
 * Shows or hides the value labels on a bar chart's bars in response to a long press, and ignores
 * every other gesture. The constructor turns values off at the start so the flag and the bar data
 * agree. Each long press then flips the flag, pushes it to the same BarData and redraws the chart.
 */
package de.dorletix.exifstatistics.ui;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class ChartGestureListener implements OnChartGestureListener {

    private boolean flagDrawLabels;
    private final BarData barData;
    private final Chart chart;

    public ChartGestureListener(Chart chart, BarData barData) {
        this.barData = barData;
        this.chart = chart;
        this.flagDrawLabels = false;
        barData.setDrawValues(false);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // The flag is the only record of the current state. It starts false to match the
        // setDrawValues(false) in the constructor, so the first long press turns labels on.
        flagDrawLabels = !flagDrawLabels;
        barData.setDrawValues(flagDrawLabels);
        // Changing the data's setting alone does not repaint the view, so the chart is invalidated
        // to show or hide the labels at once.
        chart.invalidate();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
