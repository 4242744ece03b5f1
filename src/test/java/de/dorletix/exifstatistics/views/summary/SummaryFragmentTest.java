/*
 * Checks MainActivity's summary: the favourite values and, per section, a bar chart of counts per
 * value, with a top 5 / all switch when there are more than five values, a text when all photos
 * share one value, and a no-data text for an empty folder. The first test writes twelve photos
 * whose tags pick chooses by index; the second moves between folders through choose, which replays
 * the toolbar chooser and its result. bars renders a chart as label=count text so whole charts
 * compare as one string, and longPress toggles a chart's value labels.
 */
package de.dorletix.exifstatistics.views.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SummaryFragmentTest {
    private File storage;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        storage = Environment.getExternalStorageDirectory();
    }

    @Test
    public void summaryShowsTheFavouritesAndABarPerValueInEachSection() throws Exception {
        File folder = new File(storage, "DCIM");
        // EF 50mm appears three times, Sigma once and the other four lenses twice each: six
        // distinct values.
        String[] lenses = {"EF 50mm", "EF 50mm", "EF 50mm", "EF 85mm", "EF 85mm", "RF 35mm", "RF 35mm",
                "EF 24-70mm", "EF 24-70mm", "EF 100mm", "EF 100mm", "Sigma 18-35mm"};
        for (int i = 0; i < lenses.length; i++) {
            // Indices 0 to 8 get EOS R5 and 9 to 11 EOS 5D. Each pick splits the twelve indices
            // into runs; focal length gives 50/1 for 0-5, 35/1 for 6-9 and 24/1 for 10-11, hence
            // 6, 4 and 2 below. Aperture runs 7, 4, 1; exposure 8, 3, 1; ISO 5, 4, 3.
            TestPhotos.jpeg(folder, i + ".jpg", TestPhotos.tags("Canon", i < 9 ? "EOS R5" : "EOS 5D", lenses[i],
                    pick(i, 6, "50/1", 10, "35/1", "24/1"), pick(i, 7, "1.8", 11, "4.0", "2.8"),
                    pick(i, 8, "0.004", 11, "0.0166667", "0.5"), pick(i, 5, "100", 9, "400", "3200"),
                    "2020:05:01 10:00:00"));
        }
        MainActivity main = TestApp.start(folder).get();

        // Each favourite is the most frequent value: EF 50mm 3 of 12, EOS R5 9, 1/250 s 8, 50 mm
        // 6, ISO 100 5, f/1.8 7.
        assertEquals("EF 50mm", text(main, R.id.value_favourite_lens));
        assertEquals("EOS R5", text(main, R.id.value_favourite_camera));
        // An exposure of 0.004 s is shown as the fraction 1/250 s.
        assertEquals("1/250 s", text(main, R.id.value_favourite_exposure));
        assertEquals("50 mm", text(main, R.id.value_favourite_focal_length));
        assertEquals("ISO 100", text(main, R.id.value_favourite_iso));
        assertEquals("f/1.8", text(main, R.id.value_favourite_aperture));

        // Numeric sections order bars by ascending value, e.g. 1/250 s before 1/60 s before 1/2 s.
        assertEquals("24 mm=2, 35 mm=4, 50 mm=6", bars(main, R.id.section_focal));
        assertEquals("f/1.8=7, f/2.8=1, f/4.0=4", bars(main, R.id.section_aperture));
        assertEquals("1/250 s=8, 1/60 s=3, 1/2 s=1", bars(main, R.id.section_exposure));
        assertEquals("ISO 100=5, ISO 400=4, ISO 3200=3", bars(main, R.id.section_iso));
        assertEquals("three values need no top 5 / all switch",
                View.GONE, main.findViewById(R.id.section_iso).findViewById(R.id.button_show_all).getVisibility());

        // Six lenses: the five most used show, sorted by name, until "all" is chosen.
        View lensSection = main.findViewById(R.id.section_lenses);
        View all = lensSection.findViewById(R.id.button_show_all);
        View top = lensSection.findViewById(R.id.button_show_top);
        assertEquals(View.VISIBLE, all.getVisibility());
        // The one dropped is Sigma 18-35mm with a single use; EF 100mm precedes EF 24-70mm because
        // names compare character by character.
        assertEquals("EF 100mm=2, EF 24-70mm=2, EF 50mm=3, EF 85mm=2, RF 35mm=2", bars(main, R.id.section_lenses));
        assertTrue(all.performClick());
        assertEquals("EF 100mm=2, EF 24-70mm=2, EF 50mm=3, EF 85mm=2, RF 35mm=2, Sigma 18-35mm=1",
                bars(main, R.id.section_lenses));
        assertFalse("the chosen mode can't be chosen again", all.isClickable());
        assertTrue(top.performClick());
        assertEquals("EF 100mm=2, EF 24-70mm=2, EF 50mm=3, EF 85mm=2, RF 35mm=2", bars(main, R.id.section_lenses));

        // A long press shows the counts on the bars, the next one hides them again.
        BarChart chart = lensSection.findViewById(R.id.chart);
        // Value labels on the bars start off.
        assertFalse(chart.getData().getDataSetByIndex(0).isDrawValuesEnabled());
        longPress(chart);
        assertTrue(chart.getData().getDataSetByIndex(0).isDrawValuesEnabled());
        longPress(chart);
        assertFalse(chart.getData().getDataSetByIndex(0).isDrawValuesEnabled());
    }

    @Test
    public void aSingleValueOrNoPhotoShowsATextInsteadOfBars() throws Exception {
        File two = new File(storage, "Two");
        TestPhotos.jpeg(two, "a.jpg", TestPhotos.tags("Canon", "EOS R5", "EF 50mm", "50/1", "1.8", "0.004", "100", "2020:05:01 10:00:00"));
        TestPhotos.jpeg(two, "b.jpg", TestPhotos.tags("Canon", "EOS R5", "EF 85mm", "85/1", "2.8", "0.008", "200", "2020:05:02 10:00:00"));
        // One photo whose lens name is longer than a label, and without the other values.
        File one = new File(storage, "One");
        // Only the lens tag is set; the section text below cuts the name short while the favourite
        // shows it whole.
        TestPhotos.jpeg(one, "c.jpg", Map.of(ExifInterface.TAG_LENS_MODEL, "Super-Telephoto Zoom 150-600mm F5-6.3 DG OS HSM"));
        File empty = new File(storage, "Empty");
        // mkdirs returns false for a folder that already exists, so the assert also ensures it
        // starts new and empty.
        assertTrue(empty.mkdirs());

        // Null starts the app with no folder chosen.
        ActivityController<MainActivity> controller = TestApp.start(null);
        MainActivity main = controller.get();
        assertEquals("no folder: nothing to show", View.GONE, main.findViewById(R.id.maincontent).getVisibility());

        choose(controller, two);
        assertEquals(View.VISIBLE, main.findViewById(R.id.maincontent).getVisibility());
        // Two different ISO values already give bars, one each.
        assertEquals("ISO 100=1, ISO 200=1", bars(main, R.id.section_iso));

        choose(controller, one);
        assertEquals("All 1 images have the same value: Super-Telephoto Zoom 150-600mm F5-6.",
                bars(main, R.id.section_lenses));
        // Missing tags count as the placeholder -, a single value for the one photo.
        assertEquals("All 1 images have the same value: -", bars(main, R.id.section_focal));
        assertEquals("All 1 images have the same value: -", bars(main, R.id.section_aperture));
        assertEquals("All 1 images have the same value: -", bars(main, R.id.section_exposure));
        assertEquals("All 1 images have the same value: -", bars(main, R.id.section_iso));
        assertEquals("Super-Telephoto Zoom 150-600mm F5-6.3 DG OS HSM", text(main, R.id.value_favourite_lens));
        assertEquals("-", text(main, R.id.value_favourite_aperture));

        choose(controller, empty);
        for (int section : new int[]{R.id.section_lenses, R.id.section_focal, R.id.section_aperture,
                R.id.section_exposure, R.id.section_iso}) {
            // An empty folder leaves every chart without data, so bars returns the no-data text.
            assertEquals("No data available", bars(main, section));
        }
        // The favourite lens is empty here, not the placeholder -.
        assertEquals("", text(main, R.id.value_favourite_lens));
    }

    private static String pick(int i, int first, String a, int second, String b, String c) {
        // Below first gives a, below second gives b, the rest c; e.g. pick(7, 6, "a", 10, "b",
        // "c") returns "b".
        return i < first ? a : i < second ? b : c;
    }

    /** Picks a folder through the toolbar's chooser, which pauses MainActivity until it answers. */
    private static void choose(ActivityController<MainActivity> controller, File folder) {
        MainActivity main = controller.get();
        shadowOf(main).clickMenuItem(R.id.action_open_folder);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result is delivered between restart and resume, the order in which Android returns a
        // result to an activity coming back to the front.
        controller.pause().stop().restart();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("path", folder.getAbsolutePath()));
        controller.resume();
        StartApp.settle();
    }

    /** The section chart's bars as "label=count", or the text it shows instead. */
    private static String bars(MainActivity main, int section) {
        BarChart chart = main.findViewById(section).findViewById(R.id.chart);
        // The single-value and no-data messages are the chart's no-data text, returned here as
        // they are.
        if (chart.getData() == null) return chart.getNoDataText();
        // Recomputes the chart so the x axis's label count matches the current data before labels
        // are read.
        chart.notifyDataSetChanged();
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        StringBuilder bars = new StringBuilder();
        // Loops to the larger of entry count and axis label count, so a mismatch shows as an extra
        // pair holding ? instead of vanishing.
        for (int i = 0; i < Math.max(set.getEntryCount(), chart.getXAxis().mEntryCount); i++) {
            // Pairs the i-th x-axis label with the entry's y value cut to an int, e.g. 6.0 becomes
            // 6.
            bars.append(i == 0 ? "" : ", ").append(chart.getXAxis().getFormattedLabel(i)).append('=')
                    .append(i < set.getEntryCount() ? String.valueOf((int) set.getEntryForIndex(i).getY()) : "?");
        }
        return bars.toString();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void longPress(View view) {
        // Both events share the down time now; waiting the long-press timeout plus 100 ms on the
        // main looper lets the long press fire before the up event.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
