// Stand-in for the bar-chart library's Legend (the library is not served here): when enabled the
// chart draws each data set's colour and label.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
