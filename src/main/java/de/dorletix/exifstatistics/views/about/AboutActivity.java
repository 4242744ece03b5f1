/*
 * Shows bundled HTML pages in swipeable tabs. The activity links a ViewPager to a TabLayout, the
 * pager adapter creates one fragment per asset page, and each fragment hosts a WebView. When a
 * page finishes loading, the fragment passes localized strings and the version to the page's
 * replaceAll script as nested JSON. The fragment also intercepts links with the custom schemes
 * market, adconsent and privacy, which open the store, the ad consent form or the privacy policy
 * page. On devices reported as test devices, every link click is swallowed.
 */
package de.dorletix.exifstatistics.views.about;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.advertising.AdUtils;
import de.dorletix.exifstatistics.util.VariantHandlingUtils;

import java.util.HashMap;
import java.util.Objects;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if setting the toolbar produced no action bar, since the up
        // arrow needs one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Create the adapter that will return a fragment for each of the primary sections of the activity.
        // Set up the ViewPager with the sections adapter.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The two listeners keep tabs and pages in sync both ways: swiping selects the tab, and
        // tapping a tab scrolls the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument holding the URL shown in the web view.
         */
        private static final String ARG_WEBVIEW_URL = "section_number";

        /**
         * Keeping the URL in the arguments bundle lets the framework recreate the fragment with
         * the same page.
         */
        static PlaceholderFragment newInstance(final String url) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putString(ARG_WEBVIEW_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_about, container, false);
            // Assumes the fragment was created through newInstance; a fragment built without
            // arguments has no bundle here.
            String url = getArguments().getString(ARG_WEBVIEW_URL);

            WebView webView = rootView.findViewById(R.id.webview);
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.loadUrl(url);

            // Wide viewport, overview mode and an initial scale of 1 start the page zoomed out to
            // the screen width, with pinch zoom available.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webView.setInitialScale(1);

            webView.setWebViewClient(new WebViewClient() {

                // Context used for the test-device check and for the consent form.
                private final Context context = rootView.getContext();

                // Runs after every completed load, including the privacy page later loaded into
                // the same view, so replaceAll is invoked on each of them and the page is expected
                // to define it.
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Values filled into the loaded page's template
                    HashMap<String, String> attributeMap = new HashMap<>();
                    attributeMap.put("version", "1.3.1-B4");
                    attributeMap.put("appname", getString(R.string.app_name));
                    attributeMap.put("rate", getString(R.string.rate_app));
                    attributeMap.put("adconsent", getString(R.string.change_ad_consent));
                    attributeMap.put("privacy", getString(R.string.title_privacy_policy));
                    // The attribute map is serialized first, so "info" holds a JSON string rather
                    // than an object, e.g. {"args":{"info":"{\"version\":...}"}}, and the page
                    // must parse info a second time.
                    String parameter = new Gson().toJson(attributeMap);

                    // All the arguments are wrapped in "args" and provided as a data object to javascript function
                    HashMap<String, String> argumentsMap = new HashMap<>();
                    argumentsMap.put("info", parameter);
                    HashMap<String, HashMap<String, String>> arguments = new HashMap<>();
                    arguments.put("args", argumentsMap);
                    String jsonNestedArgumentsMap = new Gson().toJson(arguments);

                    Log.d(AboutActivity.class.getName(), "JSON" + jsonNestedArgumentsMap);
                    // The JSON is spliced in as the literal argument of a javascript: URL, which
                    // evaluates it in the loaded page.
                    view.loadUrl("javascript:replaceAll(" + jsonNestedArgumentsMap + ")");
                    super.onPageFinished(view, url);
                }

                // Returning true stops the WebView from loading the URL itself; returning false
                // lets it navigate normally, which is how plain links between the assets work.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Scheme handling applies only to non-test devices; on a test device every
                    // link, plain ones included, is consumed and nothing opens.
                    if (!VariantHandlingUtils.isTestDevice(context)) {
                        if (Objects.equals(Uri.parse(url).getScheme(), "market")) {
                            Uri uri = Uri.parse(url);
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                            // The host of the market URL becomes the id query parameter of the
                            // store web address, tagged with the referrer app_about.
                            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + uri.getHost() + "&referrer=app_about"));
                            // Limits the intent to the Play Store app; without that app installed,
                            // the store page opens in a browser.
                            marketIntent.setPackage("com.android.vending");
                            try {
                                startActivity(marketIntent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(marketIntent.setPackage(null));
                            }
                            return true;
                        } else if (Objects.equals(Uri.parse(url).getScheme(), "adconsent")) {
                            AdUtils.displayConsentForm(context, null);
                            return true;
                        } else if (Objects.equals(Uri.parse(url).getScheme(), "privacy")) {
                            // Loads the localized policy address into this same WebView, replacing
                            // the asset page in this tab.
                            webView.loadUrl(getResources().getString(R.string.localized_hyperlink_privacy_policy));
                            return true;
                        } else {
                            return false;
                        }
                    }
                    // Test devices ignore all link clicks
                    return true;
                }
            });
            webView.loadUrl(url);
            return rootView;
        }
    }

    /**
     * Fixed two-page adapter: position 0 is the about page and position 1 the licenses page.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return PlaceholderFragment.newInstance("file:///android_asset/about.html");
                case 1:
                    return PlaceholderFragment.newInstance("file:///android_asset/licenses.html");
            }
            // Any other position falls back to the about page, though getCount only allows
            // positions 0 and 1.
            return PlaceholderFragment.newInstance("file:///android_asset/about.html");
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
