/*
 * Shows the help page: a toolbar with an up arrow above a WebView that loads an asset address from
 * string resources, with JavaScript enabled and the page scaled to fit the screen width.
 */
package de.dorletix.exifstatistics.views.help;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.views.BaseToolbarActivity;

public class HelpActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webview);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        // The address comes from a string resource, so each locale can name its own help file.
        String fileName = getResources().getString(R.string.localized_asset_filename_help);
        webView.loadUrl(fileName);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Together with the wide viewport and overview mode set above, a scale of 1 lets the page
        // start fully zoomed out to the screen width.
        webView.setInitialScale(1);

        webView.loadUrl(fileName);
    }
}
