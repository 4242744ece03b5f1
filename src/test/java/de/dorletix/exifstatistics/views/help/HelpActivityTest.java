/*
 * Opens help from MainActivity's drawer and checks that the started HelpActivity loads the
 * localized help page into its WebView, then opens that page from the app's assets to confirm that
 * it exists and has a Help heading. setUp sets the ad consent status to non-personalized before
 * each start.
 */
package de.dorletix.exifstatistics.views.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        // Set before MainActivity starts, so the start finds a consent status already chosen.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }

    @Test
    public void helpEntryShowsTheHelpPageFromTheAssets() throws Exception {
        // Null: no photo folder is needed to reach the help entry.
        MainActivity main = TestApp.start(null).get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_help, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        StartApp.settle();
        String page = help.getString(R.string.localized_asset_filename_help);
        // The WebView shadow records the last URL handed to it, which must be the string resource
        // itself.
        assertEquals(page, shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());

        String assets = "file:///android_asset/";
        assertTrue(page, page.startsWith(assets));
        try (InputStream html = help.getAssets().open(page.substring(assets.length()))) {
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("<h1>Help</h1>"));
        }
    }
}
