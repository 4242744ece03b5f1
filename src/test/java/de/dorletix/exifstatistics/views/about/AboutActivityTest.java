/*
 * Drives the about screen from the main screen's navigation drawer and checks both pages of its
 * tab pager and what its web view client does with each kind of link. setUp opens the about entry,
 * takes the intent the main activity started and builds AboutActivity from it, so the tests run on
 * the screen as the app launches it. page() finds each page's WebView through the pager's fragment
 * tags. asset() reads the HTML behind a page's URL for content checks.
 */
package de.dorletix.exifstatistics.views.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * Prefix of URLs served from the app's assets; asset() strips it to get the asset path.
     */
    private static final String ASSETS = "file:///android_asset/";

    private AboutActivity about;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        MainActivity main = TestApp.start(null).get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        // The drawer action only records the next activity and Robolectric does not start it, so
        // setUp builds the screen from this intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // Settling lets pending work run before the tests look up the pager's pages.
        StartApp.settle();
    }

    @Test
    public void aboutShowsItsTwoPagesAndFillsInTheValues() throws Exception {
        TabLayout tabs = about.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        WebView page = page(0);
        assertEquals(ASSETS + "about.html", shadowOf(page).getLastLoadedUrl());
        // The page itself must define replaceAll, the function the client calls once loading ends.
        assertTrue(asset(ASSETS + "about.html").contains("function replaceAll(args)"));

        // The shadow web view loads nothing, so the test calls onPageFinished itself to make the
        // client push its values.
        shadowOf(page).getWebViewClient().onPageFinished(page, ASSETS + "about.html");
        String call = shadowOf(page).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:replaceAll(") && call.endsWith(")"));
        // The text javascript:replaceAll( is 22 characters long and the call ends in one
        // parenthesis, so substring(22, length - 1) leaves the JSON argument object, whose args
        // entry is read as a map.
        Map<?, ?> args = (Map<?, ?>) new Gson().fromJson(call.substring(22, call.length() - 1), Map.class).get("args");
        // info arrives as a JSON string inside args, so it has to be parsed a second time.
        Map<?, ?> info = new Gson().fromJson((String) args.get("info"), Map.class);
        assertEquals(about.getString(R.string.app_name), info.get("appname"));
        assertEquals("1.3.1-B4", info.get("version"));
        assertEquals(about.getString(R.string.rate_app), info.get("rate"));
        assertEquals(about.getString(R.string.change_ad_consent), info.get("adconsent"));
        assertEquals(about.getString(R.string.title_privacy_policy), info.get("privacy"));

        // Selecting the second tab must move the pager to item 1, whose page loads the licenses.
        tabs.getTabAt(1).select();
        StartApp.settle();
        assertEquals(1, ((ViewPager) about.findViewById(R.id.container)).getCurrentItem());
        assertEquals(ASSETS + "licenses.html", shadowOf(page(1)).getLastLoadedUrl());
        assertTrue(asset(ASSETS + "licenses.html").length() > 0);
    }

    @Test
    public void pageLinksOpenTheStoreTheConsentFormAndThePrivacyPolicyUnlessOnATestDevice() throws Exception {
        WebView page = page(0);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // A result of true means the client handled the link itself instead of letting the page
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(page, "market://de.dorletix.exifstatistics"));
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link targets the store app by package and carries the web store address with a
        // referrer.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=de.dorletix.exifstatistics&referrer=app_about",
                store.getDataString());

        // Without the store app, a browser shows the store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // With checkActivities on, a started intent must resolve to an activity. Only the
        // package-less copy of the store intent resolves, to the browser, so the second click must
        // fall back to that copy with the same address.
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(new Intent(store).setPackage(null), browser);
        assertTrue(client.shouldOverrideUrlLoading(page, "market://de.dorletix.exifstatistics"));
        Intent web = shadowOf(about).getNextStartedActivity();
        assertNull(web.getPackage());
        assertEquals(store.getDataString(), web.getDataString());

        // The consent link shows a dialog once pending work has settled.
        assertTrue(client.shouldOverrideUrlLoading(page, "adconsent://form"));
        StartApp.settle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form != null && form.isShowing());

        // The policy link loads the localized policy URL into the same page instead of starting an
        // activity, and that URL names an existing asset.
        assertTrue(client.shouldOverrideUrlLoading(page, "privacy://policy"));
        String policy = about.getString(R.string.localized_hyperlink_privacy_policy);
        assertEquals(policy, shadowOf(page).getLastLoadedUrl());
        assertTrue(asset(policy).length() > 0);

        assertFalse("other links load in the page", client.shouldOverrideUrlLoading(page, "https://www.apache.org/licenses/LICENSE-2.0"));

        // With the system setting firebase.test.lab set to true, links are still consumed but open
        // nothing, so the store is not started.
        Settings.System.putString(about.getContentResolver(), "firebase.test.lab", "true");
        assertTrue(client.shouldOverrideUrlLoading(page, "market://de.dorletix.exifstatistics"));
        assertNull("a test device opens no link", shadowOf(about).getNextStartedActivity());
    }

    /** The web view of the pager's page at the given position (FragmentPagerAdapter tags its pages so). */
    private WebView page(int position) {
        // findFragmentByTag returns null for a page the pager has not added yet, which would end
        // in a NullPointerException on the next line.
        Fragment fragment = about.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        // Each page fragment's root view is its WebView.
        return (WebView) fragment.getView();
    }

    private String asset(String url) throws Exception {
        // The asset prefix is cut off the URL to get the path that AssetManager opens; the content
        // is decoded as UTF-8.
        try (InputStream in = about.getAssets().open(url.substring(ASSETS.length()))) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
