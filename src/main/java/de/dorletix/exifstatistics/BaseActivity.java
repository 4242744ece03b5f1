/*
 * Base for activities that show one fragment at a time in the content_fragment container and keep
 * the navigation drawer's checked entry in step with it. switchFragment replaces the fragment,
 * checks the menu entry and records both. reloadFragment replays that recorded pair, or falls back
 * to the subclass's default fragment and menu ID.
 */
package de.dorletix.exifstatistics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.repository.ExifItemRepository;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until the first switchFragment; reloadFragment reads null as "nothing chosen
     * yet".
     */
    private Fragment currentFragment = null;
    private int currentId = 0;

    void reloadFragment() {
        // A restored activity records nothing, and the fragment manager shows the previous one.
        if (currentFragment == null && getSupportFragmentManager().findFragmentById(R.id.content_fragment) != null) return;
        if (currentFragment == null) {
            switchFragment(getDefaultFragment(), getDefaultFragmentMenuID());
        } else {
            // Re-commits the same fragment instance that was last switched to.
            switchFragment(currentFragment, currentId);
        }
    }

    protected abstract Fragment getDefaultFragment();
    protected abstract @IdRes int getDefaultFragmentMenuID();

    /**
     * The layout must contain R.id.nav_view and its menu must hold menuItemId, since findItem
     * returns null for an unknown ID and setChecked would then throw.
     */
    void switchFragment(Fragment fragment, @IdRes int menuItemId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_fragment, fragment);
        // commit only schedules the replace on the main thread, and it throws
        // IllegalStateException once the activity's state has been saved.
        fragmentTransaction.commit();

        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        MenuItem menuItem = menu.findItem(menuItemId);
        menuItem.setChecked(true);

        currentFragment = fragment;
        currentId = menuItemId;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        preferences.getString(ExifItemRepository.PREF_KEY_DIRECTORY, null);
    }

}
