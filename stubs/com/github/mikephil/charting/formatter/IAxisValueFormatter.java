// Stand-in for the bar-chart library's axis label formatter (the library is not served here):
// only the member this app implements.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /**
     * The label for an axis entry at the given value.
     */
    String getFormattedValue(float value, AxisBase axis);
}
