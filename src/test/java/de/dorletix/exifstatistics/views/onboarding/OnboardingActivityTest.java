/*
 * Walks through a first start: MainActivity with no folder shows the no-folder text, starts
 * OnboardingActivity and clears the firstStart flag; the intro's last slide opens
 * DirectoryActivity, whose result is stored as pref_key_directory and finishes the intro; back in
 * MainActivity the summary shows the chosen folder's photos. setUp grants storage read permission
 * and sets the ad consent status before any activity starts.
 */
package de.dorletix.exifstatistics.views.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.views.dirchooser.DirectoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }

    @Test
    public void firstStartOpensTheIntroWhoseLastSlideStoresTheChosenFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Photos");
        TestPhotos.jpeg(folder, "a.jpg", TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        // Built directly with Robolectric, not through TestApp.start, so no folder is handed in.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartApp.settle();
        assertEquals(main.get().getString(R.string.no_directory_selected), text(main.get(), R.id.textDirectory));
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());
        // The default is true, so reading false proves MainActivity wrote the flag.
        assertFalse(prefs.getBoolean("firstStart", true));
        // Paused and stopped as if covered by the intro; restart and resume below bring it back.
        main.pause().stop();

        OnboardingActivity intro = Robolectric.buildActivity(OnboardingActivity.class, started).setup().get();
        ViewPager pager = intro.findViewById(android.R.id.list);
        assertEquals(4, pager.getAdapter().getCount());
        // Back on the first slide must not finish the intro.
        intro.onBackPressed();
        assertFalse(intro.isFinishing());

        // Item 3 is the last of the four slides, the one with the custom button.
        pager.setCurrentItem(3);
        StartApp.settle();
        intro.findViewById(R.id.button_custom).performClick();
        Intent chooser = shadowOf(intro).getNextStartedActivityForResult().intent;
        assertEquals(DirectoryActivity.class.getName(), chooser.getComponent().getClassName());
        // Answers the chooser as DirectoryActivity would, with the folder in the "path" extra.
        shadowOf(intro).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("path", folder.getAbsolutePath()));
        // That single result both finishes the intro and saves the path.
        assertTrue(intro.isFinishing());
        assertEquals(folder.getAbsolutePath(), prefs.getString("pref_key_directory", null));

        main.restart().resume();
        StartApp.settle();
        // isShown requires the view and all its ancestors to be visible.
        assertTrue(main.get().findViewById(R.id.maincontent).isShown());
        // EOS 5D is a.jpg's camera model, so the summary was built from the chosen folder; the
        // first argument puts the actual text into a failure.
        assertTrue(text(main.get(), R.id.value_favourite_camera), text(main.get(), R.id.value_favourite_camera).contains("EOS 5D"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
