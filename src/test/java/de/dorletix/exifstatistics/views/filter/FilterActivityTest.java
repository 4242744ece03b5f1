/*
 * Checks the date filter screen opened from the main toolbar: picking bounds, keeping the two
 * pickers in order, applying, cancelling, resetting and switching the filter off. It also checks
 * how each stored filter changes the repository's rows, the summary and the toolbar badge. setUp
 * scans three JPEGs dated 2020, 2021 and 2022 and starts the main screen on them, so each date
 * range keeps a known subset. openFilter builds the screen from the intent that main starts and
 * keeps its controller in screen. press finishes the screen through that controller, so every
 * press must follow its own openFilter.
 */
package de.dorletix.exifstatistics.views.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    private MainActivity main;
    private ExifItemRepository repo;
    /**
     * Controller of the filter screen opened last; press drives its lifecycle to the end.
     */
    private ActivityController<FilterActivity> screen;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        TestPhotos.jpeg(folder, "a.jpg", TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        TestPhotos.jpeg(folder, "b.jpg", TestPhotos.tags("Nikon", "D750", "24-70mm", "35/1", "4.0", "0.0166667", "400", "2021:07:02 12:30:00"));
        TestPhotos.jpeg(folder, "c.jpg", TestPhotos.tags("Sony", "A7", "FE 85mm", "85/1", "1.4", "0.002", "200", "2022:01:03 09:00:00"));
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        main = TestApp.start(folder).get();
        repo = ExifItemRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void applyingADateRangeLimitsListsCountsAndShowsTheBadge() {
        // With no filter stored, all three rows appear, in this order.
        assertEquals("[a.jpg, b.jpg, c.jpg]", names());
        assertFalse(badgeShown());

        FilterActivity filter = openFilter();
        assertEquals("Select date", text(filter, R.id.date_from));
        assertFalse(enabled(filter).isChecked());
        // Picking the first bound also turns the switch on, and the field then shows the date as
        // dd.MM.yyyy.
        pick(filter, R.id.date_from, 2021, Calendar.JANUARY, 1);
        assertEquals("01.01.2021", text(filter, R.id.date_from));
        assertTrue("picking a date switches the filter on", enabled(filter).isChecked());
        pick(filter, R.id.date_to, 2021, Calendar.DECEMBER, 31);
        assertEquals("31.12.2021", text(filter, R.id.date_to));
        press(filter, R.id.button_apply);
        // Only b.jpg, dated 2021-07-02, lies in 2021; a.jpg from 2020 and c.jpg from 2022 fall
        // outside the range.
        assertEquals("[b.jpg]", names());
        // The summary counts the same single file, so its favourite camera becomes the D750 of
        // b.jpg.
        assertEquals(1, StartApp.value(repo.getSummary(main)).getFileCount());
        assertEquals("D750", text(main, R.id.value_favourite_camera));
        assertTrue(badgeShown());
    }

    @Test
    public void pickersStayInOrderAndAStartAfterTheEndDropsTheEnd() {
        FilterActivity filter = openFilter();
        pick(filter, R.id.date_to, 2021, Calendar.DECEMBER, 31);
        filter.findViewById(R.id.date_from).performClick();
        DatePickerDialog fromDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // With an end date set, the start picker can't go past it, so its maximum is 31.12.2021.
        assertEquals("31.12.2021", day(fromDialog.getDatePicker().getMaxDate()));
        fromDialog.dismiss();

        pick(filter, R.id.date_from, 2021, Calendar.JANUARY, 1);
        filter.findViewById(R.id.date_to).performClick();
        DatePickerDialog toDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Likewise, the end picker's minimum is the chosen start.
        assertEquals("01.01.2021", day(toDialog.getDatePicker().getMinDate()));
        toDialog.dismiss();

        FilterViewModel viewModel = ViewModelProviders.of(filter).get(FilterViewModel.class);
        // A start after the stored end is set through the view model, because the picker's bounds
        // would not allow it. The end is then dropped, and its field falls back to Select date.
        viewModel.setMinDatetime(new GregorianCalendar(2022, Calendar.JANUARY, 1).getTime());
        assertEquals("01.01.2022", text(filter, R.id.date_from));
        assertEquals("Select date", text(filter, R.id.date_to));
    }

    @Test
    public void cancelKeepsTheStoredFilterAndASwitchedOffFilterIsIgnored() {
        FilterActivity filter = openFilter();
        pick(filter, R.id.date_from, 2021, Calendar.JANUARY, 1);
        press(filter, R.id.button_apply);
        // A start of 2021-01-01 with no end keeps the photos from 2021 and 2022.
        assertEquals("[b.jpg, c.jpg]", names());

        // Reopened, the screen shows the stored filter; Reset clears it on screen only, Cancel drops that.
        filter = openFilter();
        assertEquals("01.01.2021", text(filter, R.id.date_from));
        assertTrue(enabled(filter).isChecked());
        filter.findViewById(R.id.button_reset).performClick();
        assertEquals("Select date", text(filter, R.id.date_from));
        assertFalse(enabled(filter).isChecked());
        // Cancel finishes with RESULT_CANCELED and leaves the stored filter as it was, and with it
        // the rows and the badge.
        press(filter, R.id.button_cancel);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        assertEquals("[b.jpg, c.jpg]", names());
        assertTrue(badgeShown());

        // Switched off, the stored bounds stay but no longer limit anything.
        filter = openFilter();
        // Clicking the switch turns it off while the start bound stays on the screen.
        enabled(filter).performClick();
        press(filter, R.id.button_apply);
        assertEquals("[a.jpg, b.jpg, c.jpg]", names());
        assertEquals(3, StartApp.value(repo.getSummary(main)).getFileCount());
        assertFalse(badgeShown());
        // The stored start date survives the switch-off, even though it no longer filters any row.
        assertEquals("01.01.2021", day(StartApp.value(repo.getFilter()).getMinDatetime().getTime()));

        // Reset then Apply stores a filter without bounds.
        filter = openFilter();
        filter.findViewById(R.id.button_reset).performClick();
        press(filter, R.id.button_apply);
        assertNull(StartApp.value(repo.getFilter()).getMinDatetime());
    }

    private FilterActivity openFilter() {
        shadowOf(main).clickMenuItem(R.id.action_filter_list);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Clicking the filter action only records the intent, so the screen is built from it with
        // Robolectric.
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(FilterActivity.class, intent).setup();
        StartApp.settle();
        return screen.get();
    }

    /** Presses Apply or Cancel: the screen finishes, and is destroyed as the system does after its exit. */
    private void press(FilterActivity filter, int button) {
        filter.findViewById(button).performClick();
        // Both Apply and Cancel must finish the screen.
        assertTrue(filter.isFinishing());
        // Robolectric does not tear down a finished activity by itself, so the controller does it;
        // settling afterwards lets pending work run before the next assertion.
        screen.pause().stop().destroy();
        StartApp.settle();
    }

    /** Taps the date field and sets the date in the picker dialog it opens, as a user would. */
    private static void pick(FilterActivity filter, int field, int year, int month, int dayOfMonth) {
        filter.findViewById(field).performClick();
        // The latest dialog is the one the click has just opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in Calendar, which is why callers pass Calendar constants.
        dialog.updateDate(year, month, dayOfMonth);
        // The positive button commits the date as the user's OK would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
    }

    private static Switch enabled(FilterActivity filter) {
        return filter.findViewById(R.id.switch_enable_filter);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String day(long millis) {
        // Formats with the default time zone, like the dates the tests build with
        // GregorianCalendar.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(millis));
    }

    private String names() {
        List<String> names = new ArrayList<>();
        // Repository order is kept, and the expected strings depend on it.
        for (ExifItem item : StartApp.value(repo.getAll())) names.add(item.getName());
        return names.toString();
    }

    /** Whether the toolbar's filter icon draws its badge dot. */
    private boolean badgeShown() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The filter icon is a layer list whose ic_dot layer is the badge.
        Drawable dot = ((LayerDrawable) toolbar.getMenu().findItem(R.id.action_filter_list).getIcon())
                .findDrawableByLayerId(R.id.ic_dot);
        // A one-element array lets the anonymous Canvas subclass set the flag, because captured
        // locals must be effectively final.
        final boolean[] drawn = {false};
        // The bounds give the dot a 48 by 48 area to draw into.
        dot.setBounds(0, 0, 48, 48);
        // This Canvas only records whether drawCircle was called, so badgeShown is true only when
        // the dot actually draws its circle.
        dot.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn[0] = true;
            }
        });
        return drawn[0];
    }
}
