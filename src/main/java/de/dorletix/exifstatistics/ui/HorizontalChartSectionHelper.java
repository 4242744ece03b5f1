/*
 * Fills one chart section: a horizontal bar chart of value/count tuples, a title and a pair of
 * "top"/"all" toggles. setFormatter must be called before setChartData, because every bar label
 * goes through the formatter. The chart should also be initialized first. reloadData sorts the
 * stored list in place and selects every tuple or the last five in count order. It shows these in
 * value order, builds bar entries and the matching headline list, and sizes the chart by bar
 * count. With one tuple or none, it shows a text in place of the chart. Both toggles set the
 * shared flag and call reloadData again.
 */
package de.dorletix.exifstatistics.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.formatters.IFormatter;
import de.dorletix.exifstatistics.model.types.AbstractValueCountTuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HorizontalChartSectionHelper<T extends AbstractValueCountTuple> {

    /**
     * Number of bars in the "top" view, and the size above which the toggles appear.
     */
    private static final int MAX_DISPLAY_SIZE = 5;
    /**
     * Both value axes are disabled, so only the category axis with the headlines is drawn, and
     * zoom gestures are turned off.
     */
    private static void initializeBarChart(BarChart chart) {
        initializeChart(chart);

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setKeepPositionOnRotation(true);
        chart.setDrawValueAboveBar(true);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);

        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    private static void initializeChart(Chart<BarData> chart) {
        chart.setDescription(null);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis steps at whole numbers, which match the integer bar positions
        // used in reloadData.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(chart.getContext().getResources().getDimension(R.dimen.hbarchart_font_axistext));

        chart.getLegend().setEnabled(false);

        // Fixing both the minimum and maximum scale at 1 keeps the chart from being zoomed in
        // either direction.
        chart.getViewPortHandler().setMinMaxScaleX(1f, 1f);
        chart.getViewPortHandler().setMinMaxScaleY(1f, 1f);
    }

    private final View root;
    private final HorizontalBarChart chart;
    private final View separator;
    private final TextView showTop;
    private final TextView showAll;
    private final ConstraintLayout layout;

    private IFormatter<T> formatter;
    private List<T> data;

    private final int colorSelected;
    private final int colorClickable;
    /**
     * Labels indexed by bar x position. reloadData fills it and the axis formatter closure reads
     * it, so it must be refilled together with the entries.
     */
    private final ArrayList<String> headlines = new ArrayList<>();
    /**
     * False selects the top view, which is the default until the "all" toggle is clicked.
     */
    private boolean flagShowAll = false;

    /**
     * title is a string resource id passed to setText. The two colors mark the active toggle as
     * not clickable and the other as clickable.
     */
    public HorizontalChartSectionHelper(final View root, int title) {
        this.root = root;

        chart = root.findViewById(R.id.chart);
        layout = root.findViewById(R.id.layout);
        ((TextView) root.findViewById(R.id.title)).setText(title);

        colorClickable = root.getResources().getColor(R.color.chartRangeSelectorClickableColor);
        colorSelected = root.getResources().getColor(R.color.chartRangeSelectorUnclickableColor);

        showTop = root.findViewById(R.id.button_show_top);
        showTop.setClickable(true);
        showTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagShowAll = false;
                styleFilterLabels();
                reloadData();
            }
        });
        showAll = root.findViewById(R.id.button_show_all);
        showAll.setClickable(true);
        showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagShowAll = true;
                styleFilterLabels();
                reloadData();
            }
        });
        separator = root.findViewById(R.id.separator);
    }

    /**
     * When the data fits in the top view, both toggles would show the same bars, so the toggles
     * and separator are hidden. Otherwise the active toggle is greyed out and made unclickable.
     */
    private void styleFilterLabels() {
        if (data.size() <= MAX_DISPLAY_SIZE) {
            showAll.setVisibility(View.GONE);
            showTop.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        } else {
            showAll.setVisibility(View.VISIBLE);
            showTop.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            if (flagShowAll) {
                showTop.setTextColor(colorClickable);
                showTop.setClickable(true);
                showAll.setTextColor(colorSelected);
                showAll.setClickable(false);
            } else {
                showTop.setTextColor(colorSelected);
                showTop.setClickable(false);
                showAll.setTextColor(colorClickable);
                showAll.setClickable(true);
            }
        }
    }

    public void initializeHorizontalBarChart() {
        initializeBarChart(chart);
    }

    public void setChartData(List<T> data) {
        this.data = data;

        reloadData();
    }

    private void reloadData() {
        chart.setNoDataTextColor(root.getContext().getResources().getColor(R.color.chartBarColor));
        List<T> data;
        if (flagShowAll) {
            // Collections.sort reorders the list passed to setChartData itself, so the caller sees
            // the new order too.
            Collections.sort(this.data, new Comparator<T>() {
                public int compare(T o1, T o2) {
                    return o1.compareByValue(o2);
                }
            });
            data = this.data;
        } else {
            Collections.sort(this.data, new Comparator<T>() {
                public int compare(T o1, T o2) {
                    return o1.compareByCount(o2);
                }
            });
            if (this.data.size() <= MAX_DISPLAY_SIZE) {
                data = this.data;
            } else {
                // subList is a view of the stored list. Example: with 8 tuples sorted by count, it
                // spans indices 3 to 8, and sorting it by value at the next step reorders just
                // that range of this.data.
                data = this.data.subList(this.data.size() - MAX_DISPLAY_SIZE, this.data.size());
            }
            Collections.sort(data, new Comparator<T>() {
                public int compare(T o1, T o2) {
                    return o1.compareByValue(o2);
                }
            });
        }

        List<BarEntry> entries = new ArrayList<>();
        headlines.clear();
        // At least two bars are needed for a chart. A single tuple gets a summary text instead.
        if (data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                T tuple = data.get(i);
                // The x value is the index i, so bar i is labeled by headlines.get(i) in the axis
                // formatter.
                entries.add(new BarEntry(i, tuple.count));
                headlines.add(getHeadline(tuple));
            }

            XAxis xAxis = chart.getXAxis();
            // If data already exists, only its entries are replaced. This keeps the BarData, its
            // formatter and the gesture listener bound to it. Both notify calls are needed so the
            // data and then the chart recompute their bounds.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                ((BarDataSet) chart.getData().getDataSetByIndex(0)).setValues(entries);
                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                BarDataSet dataSet = new BarDataSet(entries, null);

                dataSet.setDrawIcons(false);
                dataSet.setColor(root.getResources().getColor(R.color.chartBarColor));
                dataSet.setValueTextSize(chart.getContext().getResources().getDimension(R.dimen.hbarchart_font_valuetext));

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);

                BarData barData = new BarData(dataSets);
                barData.setHighlightEnabled(false);
                barData.setValueTextSize(chart.getContext().getResources().getDimension(R.dimen.hbarchart_font_valuetext));
                barData.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        return String.valueOf((int) entry.getY());
                    }
                });
                // The listener gets the same BarData the chart shows, so a long press toggles
                // value labels on the visible bars.
                chart.setOnChartGestureListener(new ChartGestureListener(chart, barData));
                chart.setData(barData);
            }

            // The renderer is replaced on each reload because the bar count, and with it the label
            // count, can change between the top and all views.
            xAxis.setLabelCount(headlines.size());
            // Custom renderer so that every headline gets its own axis label
            chart.setXAxisRenderer(new CustomXAxisRendererHorizontalBarChart(
                    chart.getViewPortHandler(),
                    xAxis,
                    chart.getTransformer(YAxis.AxisDependency.LEFT),
                    chart,
                    this.headlines.size()
            ));

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Axis values are truncated to an index. Positions outside the list get an
                    // empty label: with 3 headlines, -1 or 3 give "".
                    int index = (int) value;
                    if (index < 0) {
                        return "";
                    }
                    if (index > headlines.size() - 1) {
                        return "";
                    }
                    return headlines.get(index);
                }
            });

            // Height grows with the bar count. It is capped at 9999 and then raised to the
            // minimum, so the minimum wins if both apply.
            int dimensionHeight = (int) (headlines.size() * root.getContext().getResources().getDimension(R.dimen.hbarchart_height_factor));
            int minimumHeight = (int) (root.getContext().getResources().getDimension(R.dimen.hbarchart_height_min));

            if (dimensionHeight > 9999) {
                dimensionHeight = 9999;
            }

            if (dimensionHeight < minimumHeight) {
                dimensionHeight = minimumHeight;
            }

            // The current constraints are copied, so only the chart's height changes when they are
            // applied back to the layout.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            constraintSet.constrainHeight(chart.getId(), dimensionHeight);
            constraintSet.applyTo(layout);

            // Bars start at zero rather than at the smallest count.
            chart.getAxisLeft().setAxisMinimum(0);

        } else if (data.size() == 1) {
            // With one tuple the list is within the top size, so data and this.data hold the same
            // single element.
            T tuple = this.data.get(0);
            int count = tuple.count;
            String headline = getHeadline(tuple);
            // Clearing the data makes the chart show its no-data text, here filled with the count
            // and headline.
            chart.setData(null);
            chart.setNoDataText(root.getContext().getString(R.string.no_chart_all_items_same, count, headline));
        } else {
            chart.setData(null);
            chart.setNoDataText(root.getContext().getString(R.string.no_chart_no_data));
        }
        // always refresh chart
        chart.invalidate();

        // Toggle visibility and styling follow the data size, so they are refreshed after each
        // reload.
        styleFilterLabels();
    }

    /**
     * A null or empty formatted value becomes "-", and longer values are cut to 36 characters. For
     * example, a 50-character value keeps its first 36.
     */
    private String getHeadline(T tuple) {
        String s = formatter.getValue(root.getContext(), tuple);
        if (s == null || s.length() == 0) {
            s = "-";
        }
        if (s.length() < 36) {
            return s;
        } else {
            return s.substring(0, 36);
        }
    }

    public void setFormatter(IFormatter<T> formatter) {
        this.formatter = formatter;
    }
}
