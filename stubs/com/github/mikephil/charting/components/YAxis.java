// Stand-in for the bar-chart library's YAxis (the library is not served here): the value axis,
// with a tenth of the data range as room above and below unless its minimum is fixed.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            if (!mCustomAxisMin) min -= 1f;
            range = Math.abs(max - min);
        }
        mAxisMinimum = mCustomAxisMin ? min : min - range * 0.1f;
        mAxisMaximum = max + range * 0.1f;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
