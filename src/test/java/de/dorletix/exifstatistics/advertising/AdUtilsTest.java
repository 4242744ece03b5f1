/*
 * Robolectric tests of consent and ads as the user meets them. Each begins from fresh process
 * state with no consent form held by AdUtils. They check that an unknown status makes the main
 * screen show the form and load its ad only after an answer. They also check that a known status
 * loads non-personalised ads, with no form, in the main screen and the image details. Two more
 * cases: the about page's adconsent link opens the form, and destroying the main screen closes an
 * open form.
 */
package de.dorletix.exifstatistics.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.views.about.AboutActivity;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        // The open form is kept in a static field, which Robolectric keeps between tests.
        Field form = AdUtils.class.getDeclaredField("form");
        form.setAccessible(true);
        // Clearing the field stops a form left by an earlier test from being dismissed or shown in
        // this one.
        form.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // The folder is not created here; tests that need photos create it through
        // TestPhotos.jpeg.
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
    }

    @Test
    public void mainScreenAsksForConsentThenLoadsItsAd() {
        // No status is stored, so it stays unknown and the main screen shows the form.
        MainActivity main = TestApp.start(folder).get();
        AdView ad = main.findViewById(R.id.adView);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Empty ad text shows that no ad was loaded while the form is still open.
        assertEquals("", ad.getText().toString());

        // The positive button stands for personalised ads, as the status check below shows. Idling
        // the looper runs the close and the ad request.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        // With a personalised status, showAd adds no npa extra, which gives the plain label.
        assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void knownConsentLoadsNonPersonalisedAdsWithoutFormInMainAndDetails() throws Exception {
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        // One tagged photo gives the details screen a page to show.
        File photo = TestPhotos.jpeg(folder, "a.jpg",
                TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        MainActivity main = TestApp.start(folder).get();
        // A known status must not bring up the form.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Ad (non-personalised)", ((AdView) main.findViewById(R.id.adView)).getText().toString());

        // The image details list its ad row at position 8.
        ImageViewSliderActivity details = Robolectric.buildActivity(ImageViewSliderActivity.class,
                new Intent(main, ImageViewSliderActivity.class).putExtra("file", photo.getAbsolutePath())).setup().get();
        StartApp.settle();
        ViewPager pager = details.findViewById(R.id.pager);
        // The pager's first page holds the details list.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.list);
        list.scrollToPosition(8);
        // Measuring and laying the list out at 480x800 binds the rows near position 8.
        // scrollToPosition alone only asks for a layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // findViewHolderForAdapterPosition gives null when row 8 is not laid out.
        AdView row = list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.adView);
        assertEquals("Ad (non-personalised)", row.getText().toString());
    }

    @Test
    public void aboutPageAdConsentLinkShowsTheForm() {
        // A stored status keeps the form away at start, so any dialog after the link comes from
        // the link.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity main = TestApp.start(folder).get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        StartApp.settle();
        // The drawer entry's intent is only recorded, so the about activity is built from it here.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartApp.settle();
        assertNull(ShadowDialog.getLatestDialog());

        WebView page = about.findViewById(R.id.webview);
        // The page's WebViewClient catches the adconsent: scheme; true means it handled the link
        // instead of loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "adconsent:x"));
        StartApp.settle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The negative button gives the non-personalised answer checked below.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
    }

    @Test
    public void leavingTheMainScreenDismissesAnOpenForm() {
        ActivityController<MainActivity> main = TestApp.start(folder);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());

        // Taking the main screen through pause, stop and destroy must close the open form.
        main.pause().stop().destroy();
        assertFalse(form.isShowing());
        // A form closed without an answer leaves the status unknown.
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(app).getConsentStatus());
    }
}
