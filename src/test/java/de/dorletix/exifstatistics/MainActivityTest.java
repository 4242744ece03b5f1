/*
 * Robolectric tests of the main screen. Each starts from fresh process state with consent already
 * answered as non-personalised. They start MainActivity through TestApp.start and check four
 * things: the toolbar, drawer, first fragment, filter badge and ad; that the badge follows the
 * filter stored in ExifItemRepository; and that resuming a screen again and again adds no
 * lifecycle observers. StartApp.settle follows each action, so queued main-thread and background
 * work has finished before the asserts run.
 */
package de.dorletix.exifstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.model.Filter;
import de.dorletix.exifstatistics.repository.ExifItemRepository;
import de.dorletix.exifstatistics.ui.NotificationBadgeDrawable;
import de.dorletix.exifstatistics.views.summary.SummaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        // With a known status stored, the main screen can load its ad without a consent form. The
        // first test expects the ad label for this status.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }

    @Test
    public void startShowsToolbarDrawerFolderSummaryFilterBadgeAndAd() {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // mkdirs returns true only when it creates the folder, so this fails if DCIM already
        // existed.
        assertTrue(folder.mkdirs());
        MainActivity main = TestApp.start(folder).get();

        assertEquals(folder.getAbsolutePath(), ((TextView) main.findViewById(R.id.textDirectory)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof SummaryFragment);
        Menu drawerMenu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // findItem gives null for a missing id, so every drawer entry must be present.
        for (int id : new int[]{R.id.nav_summary, R.id.nav_maps, R.id.nav_gallery, R.id.nav_table, R.id.nav_help, R.id.nav_about}) {
            assertNotNull(drawerMenu.findItem(id));
        }
        // The summary entry is checked because the summary screen is the one shown first.
        assertTrue(drawerMenu.findItem(R.id.nav_summary).isChecked());

        // The toolbar's navigation button opens the drawer.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // navigationButton returns the first ImageButton child of the toolbar. Clicking it starts
        // the drawer opening.
        navigationButton(main.findViewById(R.id.toolbar)).performClick();
        // The drawer slides open on the frames that scroll it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        StartApp.settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // badge reads the ic_dot layer of the filter action's icon, and that layer must be a
        // NotificationBadgeDrawable.
        assertTrue(badge(main) instanceof NotificationBadgeDrawable);
        // The AdView text shows which request was loaded. The stored non-personalised status gives
        // the non-personalised label.
        assertEquals("Ad (non-personalised)", ((AdView) main.findViewById(R.id.adView)).getText().toString());
        // Not a first start: no onboarding.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void filterBadgeShowsOnlyWhileTheStoredFilterIsActive() {
        // null stores no folder, so only the filter state matters in this test.
        MainActivity main = TestApp.start(null).get();
        // No active filter is stored yet, so the dot must not be painted.
        assertFalse(badgeDrawn(main));

        ExifItemRepository repository = ExifItemRepository.getInstance(main.getApplication());
        Filter filter = new Filter();
        filter.setActivated(true);
        // The stored filter is replaced with an activated one, and the badge must show it once
        // settle has run the update.
        repository.setFilter(filter);
        StartApp.settle();
        assertTrue(badgeDrawn(main));

        filter = new Filter();
        filter.setActivated(false);
        repository.setFilter(filter);
        StartApp.settle();
        // Deactivating the stored filter must hide the dot again.
        assertFalse(badgeDrawn(main));
    }

    @Test
    public void screensAddTheirObserversOnceHoweverOftenTheyResume() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // One photo in the folder gives each screen data to load.
        TestPhotos.jpeg(folder, "a.jpg", Map.of());
        ActivityController<MainActivity> controller = TestApp.start(folder);
        MainActivity main = controller.get();
        // Each screen is opened from the drawer in turn. performIdentifierAction runs the entry's
        // handler as a tap would.
        for (int entry : new int[]{R.id.nav_summary, R.id.nav_gallery, R.id.nav_table}) {
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(entry, 0);
            StartApp.settle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
            // The counts for the activity and the shown fragment are taken before cycling. Two
            // pause/resume rounds must leave their sum unchanged, so any observer added on resume
            // and never removed fails here.
            int observers = observers(main) + observers(shown);
            controller.pause().resume().pause().resume();
            StartApp.settle();
            // The fragment's class name is the failure message, naming the screen whose count
            // changed.
            assertEquals(shown.getClass().getSimpleName(), observers, observers(main) + observers(shown));
        }
    }

    private static int observers(LifecycleOwner owner) {
        // The cast holds for AndroidX activities and fragments, whose lifecycle is a
        // LifecycleRegistry.
        return ((LifecycleRegistry) owner.getLifecycle()).getObserverCount();
    }

    private static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) return (ImageButton) child;
        }
        // Fails the test when the toolbar has no ImageButton child.
        throw new AssertionError("toolbar has no navigation button");
    }

    private static Drawable badge(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The filter action's icon is a LayerDrawable, and the dot is its layer with id ic_dot.
        LayerDrawable icon = (LayerDrawable) toolbar.getMenu().findItem(R.id.action_filter_list).getIcon();
        return icon.findDrawableByLayerId(R.id.ic_dot);
    }

    /** Whether the badge layer draws its dot. */
    private static boolean badgeDrawn(MainActivity main) {
        // A one-element array lets the anonymous Canvas below count calls.
        final int[] circles = {0};
        // The layer exists whether or not a filter is active, so the test counts the circles it
        // paints on a Canvas that only counts drawCircle calls.
        badge(main).draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles[0]++;
            }
        });
        return circles[0] > 0;
    }
}
