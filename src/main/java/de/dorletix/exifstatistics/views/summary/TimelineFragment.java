package de.dorletix.exifstatistics.views.summary;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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
import de.dorletix.exifstatistics.ui.ChartGestureListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Each Mode's value indexes both formatters and filter_type_labels, so the constant order and
 * those two arrays must stay in step.
 */
public class TimelineFragment extends Fragment {
    public enum Mode {
        DAY(0),
        WEEK(1),
        MONTH(2),
        YEAR(3);
        private final int value;
        Mode(final int newValue) {
            value = newValue;
        }
        int getValue() { return value; }
    }
    private BarChart chart;
    private TextView imagesText;

    // date formats for each filter type
    private final SimpleDateFormat[] formatters = {
            new SimpleDateFormat("yyyy-MM-dd", Locale.US),   // display date at day level
            new SimpleDateFormat("YYYY-'CW'ww", Locale.US),  // display date at week level (week year)
            new SimpleDateFormat("yyyy-MM", Locale.US),      // display date at month level
            new SimpleDateFormat("yyyy", Locale.US)          // display date at year level
    };
    private final int[] filter_type_labels = {
            R.string.filter_value_days,
            R.string.filter_value_weeks,
            R.string.filter_value_months,
            R.string.filter_value_years,
    };
    private Mode mode = Mode.MONTH;
    private List<String> labels = new ArrayList<>();
    private List<Date> dates;

    /** Functions for changing time range **/
    private void nextFilterType() {
        // Steps forward through DAY → WEEK → MONTH → YEAR and wraps back to DAY.
        switch (mode) {
            case DAY:
                mode = Mode.WEEK;
                break;
            case WEEK:
                mode = Mode.MONTH;
                break;
            case MONTH:
                mode = Mode.YEAR;
                break;
            case YEAR:
                mode = Mode.DAY;
                break;
            default:
                mode = Mode.DAY;
                break;
        }
    }

    private void prevFilterType() {
        // Steps backward, the reverse of nextFilterType; DAY wraps to YEAR.
        switch (mode) {
            case DAY:
                mode = Mode.YEAR;
                break;
            case WEEK:
                mode = Mode.DAY;
                break;
            case MONTH:
                mode = Mode.WEEK;
                break;
            case YEAR:
                mode = Mode.MONTH;
                break;
            default:
                mode = Mode.DAY;
                break;
        }
    }

    /**
     * Get identifier of current label of active filter type
     * This method can be used for getting the label to the current filter type
     * @return Identifier of the label of current active filter type
     */
    private int getFilterTypeLabel() {
        return filter_type_labels[mode.getValue()];
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_timeline, container, false);
        imagesText = root.findViewById(R.id.title_images);

        final TextView filterText = root.findViewById(R.id.label_filter);
        filterText.setText(getFilterTypeLabel());
        ImageView arrowLeft = root.findViewById(R.id.arrowleft);
        // The mode changes first so that the label and the regrouped chart both use the new mode.
        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevFilterType();
                filterText.setText(getFilterTypeLabel());
                reloadData();
            }
        });
        ImageView arrowRight = root.findViewById(R.id.arrowright);
        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextFilterType();
                filterText.setText(getFilterTypeLabel());
                reloadData();
            }
        });
        chart = root.findViewById(R.id.chart);
        initializeChart();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            FragmentActivity activity = getActivity();
            SummaryViewModel model = ViewModelProviders.of(activity).get(SummaryViewModel.class);
            // The observer is tied to this fragment's lifecycle and leaves with it; setChartData
            // checks isAdded() before it draws.
            model.getTimelineFull().observe(this, new Observer<List<Date>>() {
                @Override
                public void onChanged(@Nullable List<Date> dates) {
                    TimelineFragment.this.dates = dates;
                    reloadData();
                }
            });
        } catch (Exception | Error e) {
            Log.e(SummaryFragment.class.getName(), e.getMessage());
        }
    }

    /**
     * Regroups the last dates that were received under the current mode; null dates give an empty
     * map.
     */
    private void reloadData() {
        setChartData(applyResultGrouping(dates));
    }

    /**
     * Groups the given dates into periods of the current mode.
     *
     * @param dates list of dates to show grouped
     * @return HashMap<Long, Integer> where key is long date in ms and value is number of photos at this time
     */
    private HashMap<Long, Integer> applyResultGrouping(List<Date> dates) {
        HashMap<Long, Integer> map = new LinkedHashMap<>();
        // An empty map makes setChartData draw a single "no data" placeholder bar.
        if (dates == null || dates.size() == 0) return map; // no data available to be aggregated

        // get start and end date to generate groups between those borders
        final long rangeStart = dates.get(0).getTime();
        // 302400000 ms is 3.5 days (3.5 × 24 × 3600 × 1000), which is half a week.
        final long rangeEnd = dates.get(dates.size() - 1).getTime() + 302400000L - 1; // extend range by half a week to finalize last period
        // generate groups for this time range
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(rangeStart);
        applyRounding(cal, mode);
        // Bucket keys are produced in chronological order, and the LinkedHashMap keeps that order.
        // The bars are drawn in the same order.
        while (cal.getTimeInMillis() <= rangeEnd) {
            // add entry to set with number of photos taken in this period of time
            map.put(cal.getTimeInMillis(), 0);
            increment(cal, mode);
        }

        // iterate through all result photos and assign them to the corresponding group
        for (Date date : dates) {
            cal.clear();
            cal.setTimeInMillis(date.getTime());
            // Uses the same rounding as the bucket generation, so a photo's key equals a generated
            // bucket key exactly.
            applyRounding(cal, mode);
            long dateTaken = cal.getTimeInMillis(); // get rounded key
            if (map.containsKey(dateTaken)) { // key already exists, add 1
                Integer val = map.get(dateTaken);
                if (val == null) val = 0;
                int incremented = val + 1;
                map.put(dateTaken, incremented);
            } else { // key does not exists, but should
                cal.clear();

                Date datum = new Date(dateTaken);
                cal.setTimeInMillis(datum.getTime());
                applyRounding(cal, mode);
            }
        }

        return map;
    }

    /**
     * Range rounding for preparing date range map. This applies flooring to begin of given unit.
     * @param c calendar which to apply rounding to
     * @param mode mode of how to apply rounding
     */
    private void applyRounding(Calendar c, Mode mode) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        switch (mode) {
            case DAY:
                // nothing to do because it is already floored
                break;
            case WEEK:
                // Weeks start on Sunday whatever the default locale says, so the Sunday chosen is
                // the one that starts the photo's week, as in the labels.
                c.setFirstDayOfWeek(Calendar.SUNDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                break;
            case MONTH:
                c.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case YEAR:
                c.set(Calendar.DAY_OF_YEAR, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Depending on mode and step size increment given calendar by one period
     * @param cal calendar which time should be incremented
     * @param mode mode of how to apply rounding
     */
    private void increment(Calendar cal, Mode mode) {
        switch (mode) {
            case DAY:
                cal.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case WEEK:
                cal.add(Calendar.WEEK_OF_YEAR, 1);
                break;
            case MONTH:
                cal.add(Calendar.MONTH, 1);
                break;
            case YEAR:
                cal.add(Calendar.YEAR, 1);
                break;
        }
    }

    private void initializeChart() {
        // initialize view of chart
        chart.setDescription(null);
        chart.setNoDataText("no data");

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setKeepPositionOnRotation(true);
        chart.setDrawValueAboveBar(true);

        // initialize axis of chart
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole indices, which match the bar indices that
        // getLabel looks up.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextSize(getContext().getResources().getDimension(R.dimen.hbarchart_font_axistext));

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // initialize legend of chart
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // Fixes the Y scale at 1 so that zoom gestures only stretch the X axis.
        viewPortHandler.setMinMaxScaleY(1, 1); // prevent scaling y axis

        // enable/disable touch gestures of chart
        chart.setPinchZoom(true);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setFitBars(true);

        // create marker view
        TimelineMarkerView marker = new TimelineMarkerView(getContext(), R.layout.fragment_timeline_marker);
        chart.setMarker(marker);
        chart.setDrawMarkers(true);
        chart.setHighlightPerTapEnabled(true);
    }

    /**
     * Extract label for a given index.
     * @param index index of which to get the label of
     * @return label in place of index
     */
    private String getLabel(int index) {
        // Any index past the last label gets an empty string, for example the "no data" bar when
        // labels is empty.
        if (index > labels.size() - 1) return "";
        return labels.get(index);
    }

    /**
     * The map's iteration order becomes the bar index, and bar index i is paired with
     * labels.get(i).
     */
    private void setChartData(HashMap<Long, Integer> hashMap) {
        if (!isAdded()) return;
        List<BarEntry> values = new ArrayList<>();

        // Clears any highlight before the data changes, because an old index may now point to a
        // different period.
        chart.highlightValue(null);

        // build entries with data
        labels = new ArrayList<>();
        int number = 0;
        int i = 0;
        for (long key : hashMap.keySet()) {
            // Every value in the map is an int put by applyResultGrouping, so this never sees
            // null.
            int current = Objects.requireNonNull(hashMap.get(key));
            number += current;
            String label = format(key);
            values.add(new BarEntry(i, current, label));
            labels.add(label);
            i++;
        }
        // number is the total photo count across all buckets and picks the plural form.
        imagesText.setText(getResources().getQuantityString(R.plurals.images, number, number));

        // if data set is empty, insert informative empty entry for showing entry
        if (values.size() == 0) values.add(new BarEntry(0, 0, "no data"));

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return getLabel((int) value);
            }
        });

        final Context context = getContext();
        // When a data set already exists, only its values are replaced. Colors, the value
        // formatter and the gesture listener are set up only once, on the first call.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // update data
            ((BarDataSet) chart.getData().getDataSetByIndex(0)).setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // initialize chart
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(ContextCompat.getColor(Objects.requireNonNull(context), R.color.chartBarColor));
            set1.setHighLightColor(ContextCompat.getColor(Objects.requireNonNull(context), R.color.chartHightlightColor));
            set1.setHighLightAlpha(255);
            set1.setValueTextSize(getContext().getResources().getDimension(R.dimen.hbarchart_font_valuetext));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(getContext().getResources().getDimension(R.dimen.hbarchart_font_valuetext));
            data.setValueTextColor(ContextCompat.getColor(context, R.color.chartValueTextColor));
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Shows each bar's count as a whole number instead of a float.
                    return String.valueOf((int) entry.getY());
                }
            });

            chart.setOnChartGestureListener(new ChartGestureListener(chart, data));
            chart.setData(data);
        }

        // Day labels ("yyyy-MM-dd", 10 chars) and week labels (9 chars) get 4 axis labels. Month
        // labels (7 chars) and year labels (4 chars) get 6.
        if (xAxis.getLongestLabel().length() > 8) {
            // chart labeling painted vertically
            xAxis.setLabelCount(4);
        } else {
            // chart labeling painted horizontally
            xAxis.setLabelCount(6);
        }
        chart.invalidate();
    }

    private String format(Long key) {
        // Uses the current mode, so labels must be built after the mode change and not cached
        // across modes.
        return formatters[mode.value].format(new Date(key));
    }
}
