/*
 * Builds a folder of seven dated JPEGs, starts the app on it and checks the timeline view: its
 * period label, the bars of the chart's first data set, and the marker text for a highlighted bar.
 * The right arrow steps Months, Years, Days, Weeks and back to Months, and the left arrow steps
 * the same cycle in reverse. Every test begins at Months, because setUp starts from
 * TestApp.newProcess each time.
 */
package de.dorletix.exifstatistics.views.summary;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {
    private View timeline;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // New Year's Eve, whose week is the first of 2020; Monday, Thursday and Saturday of the second
        // week (Sunday to Saturday), the Sunday after; March; a year later.
        String[] dates = {"2019:12:31 10:00:00", "2020:01:06 10:00:00", "2020:01:09 09:00:00", "2020:01:11 18:00:00",
                "2020:01:12 12:00:00", "2020:03:05 08:00:00", "2021:06:15 10:00:00"};
        for (int i = 0; i < dates.length; i++) {
            // Only the date differs between the photos, so every bar count comes from the dates
            // alone.
            TestPhotos.jpeg(folder, i + ".jpg", TestPhotos.tags("Canon", "EOS R5", "EF 50mm", "50/1", "1.8", "0.004", "100", dates[i]));
        }
        MainActivity main = TestApp.start(folder).get();
        timeline = main.findViewById(R.id.timeline);
    }

    @Test
    public void timelineCountsThePhotosPerMonthYearDayAndWeekWithTheArrows() {
        assertEquals("7 images", text(R.id.title_images));
        assertEquals("Months", text(R.id.label_filter));
        assertEquals("2019-12=1, 2020-01=4, 2020-03=1, 2021-06=1", bars());
        // Empty months still get entries: December 2019, the twelve months of 2020 and January to
        // June 2021 give 1 + 12 + 6 = 19.
        assertEquals("every month from the first to the last photo", 19, chart().getData().getDataSetByIndex(0).getEntryCount());
        // Index 0 is 2019-12, so index 1 is 2020-01; index 3 is 2020-03 because the empty 2020-02
        // sits at index 2. A single photo gives the singular "image".
        assertEquals("2020-01: 4 images", marker(1));
        assertEquals("2020-03: 1 image", marker(3));

        next();
        assertEquals("Years", text(R.id.label_filter));
        assertEquals("2019=1, 2020=5, 2021=1", bars());
        assertEquals(3, chart().getData().getDataSetByIndex(0).getEntryCount());

        next();
        assertEquals("Days", text(R.id.label_filter));
        assertEquals("2019-12-31=1, 2020-01-06=1, 2020-01-09=1, 2020-01-11=1, 2020-01-12=1, 2020-03-05=1, 2021-06-15=1", bars());

        next();
        assertEquals("Weeks", text(R.id.label_filter));
        // 2019-12-31 lies in the week from Sunday 29 December to Saturday 4 January, the first of
        // 2020. Sunday 12 January opens CW03 rather than joining the Monday to Saturday photos of
        // CW02.
        assertEquals("2020-CW01=1, 2020-CW02=3, 2020-CW03=1, 2020-CW10=1, 2021-CW25=1", bars());

        next();
        assertEquals("Months", text(R.id.label_filter));
        assertEquals("2019-12=1, 2020-01=4, 2020-03=1, 2021-06=1", bars());
        assertEquals("7 images", text(R.id.title_images));
    }

    @Test
    public void leftArrowStepsBackThroughThePeriods() {
        String[] expected = {"Weeks", "Days", "Years", "Months"};
        String[] firstBar = {"2020-CW01", "2019-12-31", "2019", "2019-12"};
        for (int i = 0; i < expected.length; i++) {
            timeline.findViewById(R.id.arrowleft).performClick();
            assertEquals(expected[i], text(R.id.label_filter));
            // An entry's data is its period label, and entry 0 is the earliest period, which for
            // weeks is 2020-CW01 rather than a 2019 week.
            assertEquals(firstBar[i], chart().getData().getDataSetByIndex(0).getEntryForIndex(0).getData());
        }
    }

    @Test
    public void weeksStartOnSundayWhereTheLocaleStartsThemOnMonday() {
        Locale locale = Locale.getDefault();
        // The locale is set after the app has started, and before the click that builds the weekly
        // bars.
        Locale.setDefault(Locale.GERMANY);
        try {
            timeline.findViewById(R.id.arrowleft).performClick();
            assertEquals("Weeks", text(R.id.label_filter));
            // With Monday-start weeks, Sunday 12 January would join 6 to 11 January and give
            // CW02=4. Matching the default-locale bars shows that Sunday still begins the week.
            assertEquals("2020-CW01=1, 2020-CW02=3, 2020-CW03=1, 2020-CW10=1, 2021-CW25=1", bars());
        } finally {
            // The default locale is process wide, so it is restored even when an assertion fails.
            Locale.setDefault(locale);
        }
    }

    private void next() {
        timeline.findViewById(R.id.arrowright).performClick();
    }

    private BarChart chart() {
        return timeline.findViewById(R.id.chart);
    }

    private String text(int id) {
        return ((TextView) timeline.findViewById(id)).getText().toString();
    }

    /** The periods that hold photos, as "period=count". */
    private String bars() {
        IBarDataSet set = chart().getData().getDataSetByIndex(0);
        StringBuilder bars = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry bar = set.getEntryForIndex(i);
            // Zero-height entries are empty periods and are left out, so only periods with photos
            // are listed. The count is the bar height cast to int.
            if (bar.getY() > 0) bars.append(bars.length() == 0 ? "" : ", ").append(bar.getData()).append('=').append((int) bar.getY());
        }
        return bars.toString();
    }

    /** The marker's text for the bar at index x. */
    private String marker(int x) {
        BarEntry bar = chart().getData().getDataSetByIndex(0).getEntryForIndex(x);
        // Highlights the entry at its own x and y in data set 0, which makes the chart fill its
        // marker view.
        chart().highlightValue(new Highlight(bar.getX(), bar.getY(), 0));
        return ((TextView) chart().getMarker().findViewById(R.id.tvContent)).getText().toString();
    }
}
