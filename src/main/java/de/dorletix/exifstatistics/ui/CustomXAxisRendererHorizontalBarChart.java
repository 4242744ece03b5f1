/*
 * Computes the tick positions for the category axis of a horizontal bar chart, using a label count
 * fixed at construction instead of the axis's own. The caller passes the number of bars, so each
 * bar index can get a tick. The method fills the axis entries, the decimals and the optional
 * centered entries, then recomputes the label size. The base renderer then reads these values when
 * drawing.
 */
package de.dorletix.exifstatistics.ui;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

class CustomXAxisRendererHorizontalBarChart extends XAxisRendererHorizontalBarChart {

    private final int mLabelCount;

    public CustomXAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart, int labelCount) {
        super(viewPortHandler, xAxis, trans, chart);
        this.mLabelCount = labelCount;
    }

    @Override
    protected void computeAxisValues(float yMin, float yMax) {
        int labelCount = this.mLabelCount;
        double range = Math.abs(yMax - yMin);
        // With no labels, an empty range or an infinite range, the axis gets no entries at all.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            this.mAxis.mEntries = new float[0];
            this.mAxis.mCenteredEntries = new float[0];
            this.mAxis.mEntryCount = 0;
            return;
        }

        double rawInterval = range / labelCount;
        // Example with 5 bars, yMin 0 and yMax 4: rawInterval 0.8 rounds to 0.8, and granularity 1
        // then lifts it to 1. The unforced branch yields entries 0, 1, 2, 3 and 4, one per bar.
        double interval = Utils.roundToNextSignificant(rawInterval);
        if (this.mAxis.isGranularityEnabled() && interval < this.mAxis.getGranularity()) {
            interval = this.mAxis.getGranularity();
        }

        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int)(interval / intervalMagnitude);
        // A leading digit above 5 jumps to the next power of ten. For example, an interval of 7
        // has magnitude 1 and sig digit 7, so it becomes 10.
        if (intervalSigDigit > 5) {
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = this.mAxis.isCenterAxisLabelsEnabled();
        int n = centeringEnabled ? 1 : 0;
        if (this.mAxis.isForceLabelsEnabled()) {
            interval = (float) range / (labelCount - 1);
            this.mAxis.mEntryCount = labelCount;
            // The arrays only ever grow, so slots past mEntryCount may hold old values.
            // mEntryCount, not the array length, tells how many entries are valid.
            if (this.mAxis.mEntries.length < labelCount) {
                this.mAxis.mEntries = new float[labelCount];
            }

            float v = yMin;
            for(int i = 0; i < labelCount; ++i) {
                this.mAxis.mEntries[i] = v;
                v += interval;
            }
            n = labelCount;
        } else {
            double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            // nextUp moves the last tick just above floor(yMax/interval)*interval, so a tick that
            // falls exactly on yMax is still counted despite float error.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(yMax / interval) * interval);
            if (interval != 0.0) {
                for(double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            this.mAxis.mEntryCount = n;
            if (this.mAxis.mEntries.length < n) {
                this.mAxis.mEntries = new float[n];
            }

            for(int i = 0; i < n; ++i) {
                // This looks like a no-op, but -0.0 == 0.0 is true and the assignment stores +0.0.
                // This keeps a "-0" label off the axis.
                if (first == 0.0) {
                    first = 0.0;
                }

                this.mAxis.mEntries[i] = (float)first;
                first += interval;
            }
        }

        if (interval < 1.0) {
            // Small intervals need decimal places: an interval of 0.5 gives ceil(0.301), which is
            // 1 decimal.
            this.mAxis.mDecimals = (int)Math.ceil(-Math.log10(interval));
        } else {
            this.mAxis.mDecimals = 0;
        }

        if (centeringEnabled) {
            if(this.mAxis.mCenteredEntries.length < n) {
                this.mAxis.mCenteredEntries = new float[n];
            }

            // Centered entries sit half an interval past each tick, which places labels between
            // ticks.
            float offset = (float)interval / 2f;

            for(int i = 0; i < n; ++i) {
                this.mAxis.mCenteredEntries[i] = this.mAxis.mEntries[i] + offset;
            }
        }

        // Label widths and heights depend on the new entries, so the size is recomputed last.
        computeSize();
    }
}
