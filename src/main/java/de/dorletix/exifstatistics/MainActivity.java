/*
 * Main screen of the app, built on BaseActivity's fragment switching. Drawer entries swap in the
 * summary, map, gallery or table fragment, or start the help or about activity. Toolbar actions
 * open the directory chooser and the filter screen. A chosen directory is stored in the default
 * SharedPreferences under PREF_KEY_DIRECTORY and echoed in textDirectory. The filter icon's dot
 * follows the repository's filter LiveData. Onboarding is decided on a worker thread at each
 * creation, and an ad is shown once a consent status is reported.
 */
package de.dorletix.exifstatistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.advertising.AdUtils;
import de.dorletix.exifstatistics.advertising.IConsentStatusListener;
import de.dorletix.exifstatistics.repository.ExifItemRepository;
import de.dorletix.exifstatistics.ui.NotificationBadgeDrawable;
import de.dorletix.exifstatistics.util.VariantHandlingUtils;
import de.dorletix.exifstatistics.views.about.AboutActivity;
import de.dorletix.exifstatistics.views.dirchooser.DirectoryActivity;
import de.dorletix.exifstatistics.views.filter.FilterActivity;
import de.dorletix.exifstatistics.views.gallery.GalleryFragment;
import de.dorletix.exifstatistics.views.help.HelpActivity;
import de.dorletix.exifstatistics.views.maps.MapsHelper;
import de.dorletix.exifstatistics.views.onboarding.OnboardingActivity;
import de.dorletix.exifstatistics.views.summary.SummaryFragment;
import de.dorletix.exifstatistics.views.table.TableFragment;

public class MainActivity extends BaseActivity {

    /**
     * Identifies the directory chooser's result in onActivityResult; any other request code is
     * ignored there.
     */
    private static final int REQUEST_DIRECTORY = 34;

    private DrawerLayout mDrawerLayout;
    private TextView textDirectory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The home button shows a menu icon instead of an arrow and is handled as
        // android.R.id.home to open the drawer.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);

        // The ad is requested only after the consent check calls back; the reported status itself
        // is not passed on.
        AdUtils.checkConsentStatus(this, new IConsentStatusListener() {
            @Override
            public void statusAvailable(ConsentStatus consentStatus) {
                AdUtils.showAd(MainActivity.this, findViewById(R.id.adView));
            }
        });

        mDrawerLayout = findViewById(R.id.drawer_layout);

        // Fill text view
        textDirectory = findViewById(R.id.textDirectory);

        // Navigation menu
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Returning true for every entry lets the navigation view treat the tapped entry as
        // selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_summary) {
                switchFragment(new SummaryFragment(), R.id.nav_summary);
            } else if (itemId == R.id.nav_maps) {
              // A new map fragment is built on each selection, like the other fragment entries.
              SupportMapFragment mapFragment = MapsHelper.createAllImagesMapFragment();
              switchFragment(mapFragment, R.id.nav_maps);
            } else if (itemId == R.id.nav_gallery) {
                switchFragment(new GalleryFragment(), R.id.nav_gallery);
            } else if (itemId == R.id.nav_table) {
                switchFragment(new TableFragment(), R.id.nav_table);
            } else if (itemId == R.id.nav_help) {
                // Help and about start separate activities without switching fragments, so the
                // recorded fragment and menu ID stay as they were.
                Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(intent);
            } else if (itemId == R.id.nav_about) {
                Intent intent = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(intent);
            }

            // Help and about are not checkable, so the shown fragment's entry stays checked.
            menuItem.setChecked(true);
            mDrawerLayout.closeDrawer(GravityCompat.START);

            return true;
        }
    });

        // Update data
        updateDirectory(savedInstanceState);
        // Runs on every onCreate, recreations included; the stored "firstStart" flag decides
        // whether anything is shown.
        initializeOnboarding();

    }

    private void initializeOnboarding() {
        // Preferences are read off the main thread, and starting the activity is posted back with
        // runOnUiThread.
        Thread workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // A missing key counts as true, so a fresh install shows onboarding once before
                // the flag is written as false below.
                boolean showWelcome = prefs.getBoolean("firstStart", true);
                boolean forceShowOnboarding = false;

                // Forcing needs both conditions, so a first run of a release build does not force
                // onboarding.
                if(VariantHandlingUtils.isFirstTimeExecution() && VariantHandlingUtils.isDebugBuild()) {
                    forceShowOnboarding = true;
                }

                if (showWelcome || forceShowOnboarding) {
                    final Intent intent = new Intent(MainActivity.this, OnboardingActivity.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This check runs only on the UI thread, so the flag below is still
                            // written as false. On a test device the first start therefore clears
                            // "firstStart" without ever showing onboarding.
                            if(VariantHandlingUtils.isTestDevice(getApplicationContext())) {
                                return; // Dont show in tests
                            }
                            startActivity(intent);
                        }
                    });

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("firstStart", false);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
            }
        });
        workerThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.destroyDialog();
    }

    @Override
    protected Fragment getDefaultFragment() {
        // A new instance is returned on each call, so a fallback never reuses an earlier fragment.
        return new SummaryFragment();
    }

    @Override
    protected int getDefaultFragmentMenuID() {
        return R.id.nav_summary;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_toolbar, menu);

        // The filter item's icon must be a LayerDrawable containing an ic_dot layer, or the cast
        // fails.
        final LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.action_filter_list).getIcon();
        // The observer is bound to this activity's lifecycle and is called again on each change
        // while the activity is active.
        LiveData<Boolean> filterActive = ExifItemRepository.getInstance(getApplication()).isFilterActive();
        filterActive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isActive) {
                // A null value is treated as "no filter active".
                if(isActive == null) {
                    isActive = false;
                }
                Drawable dotLayer = icon.findDrawableByLayerId(R.id.ic_dot);
                NotificationBadgeDrawable dot;
                // On the first change the ic_dot layer is still the drawable from the icon
                // resource, so a badge is created and swapped in. Later changes find that badge
                // and only toggle it.
                if(dotLayer instanceof NotificationBadgeDrawable) {
                    dot = (NotificationBadgeDrawable)dotLayer;
                } else {
                    dot = new NotificationBadgeDrawable(MainActivity.this);
                }
                dot.setEnabled(isActive);
                // mutate gives this icon its own drawable state, so the layer swap does not reach
                // other drawables built from the same resource.
                icon.mutate();
                icon.setDrawableByLayerId(R.id.ic_dot, dot);
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                mDrawerLayout.openDrawer(GravityCompat.START);
                return true;
            case R.id.action_open_folder:
                handleOpenDirectory();
                return true;
            case R.id.action_filter_list:
                handleChooseFilter();
                return true;

            default:
                // Unhandled items fall through to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
    private void handleOpenDirectory() {
        Intent intent = new Intent(this, DirectoryActivity.class);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Without a saved directory the chooser starts at the external storage root.
        String path = preferences.getString(ExifItemRepository.PREF_KEY_DIRECTORY, Environment.getExternalStorageDirectory().getAbsolutePath());
        // The start path travels under the "path" extra, the same key read back from the chooser's
        // result.
        intent.putExtra("path", path);

        // Transition only available in SDK 21+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
            // Passing options.toBundle() applies a scene transition when the chooser opens.
            startActivityForResult(intent, REQUEST_DIRECTORY, options.toBundle());
        } else {
            startActivityForResult(intent, REQUEST_DIRECTORY);
        }
    }

    private void handleChooseFilter() {
        Intent intent = new Intent(this, FilterActivity.class);

        // Transition only available in SDK 21+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }


    /**
     * commit writes the directory synchronously, and the lint warning asking for apply is
     * suppressed.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch(requestCode) {
            case REQUEST_DIRECTORY:
                if(resultCode == Activity.RESULT_OK) {
                    String path = data.getStringExtra("path");

                    // Save selected path
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(ExifItemRepository.PREF_KEY_DIRECTORY, path);
                    editor.commit();
                }

                // Runs for every result code, so a cancelled chooser also refreshes the label.
                // Passing null makes reloadFragment re-commit the recorded fragment.
                updateDirectory(null);
                break;
        }
    }

    /**
     * A null bundle means a fresh start or a chooser return and triggers reloadFragment. A
     * restored instance skips it, because the fragment manager brings back the shown fragment.
     */
    private void updateDirectory(Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String path = preferences.getString(ExifItemRepository.PREF_KEY_DIRECTORY, null);

        if (savedInstanceState == null) {
            // Start initial fragment
            reloadFragment();
        }

        // Without a stored path the label shows the no_directory_selected string instead.
        if(path != null) {
            if (textDirectory != null) {
                textDirectory.setText(path);
            }
        } else {
            if (textDirectory != null) {
                textDirectory.setText(getString(R.string.no_directory_selected));
            }
        }
    }

}
