package de.dorletix.exifstatistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import de.dorletix.exifstatistics.model.ExifItemDatabase;
import de.dorletix.exifstatistics.repository.ExifItemRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Brings the process-wide singletons (the app's and its libraries') back to a fresh process, as
 * each test starts the app anew with a new Application while Robolectric keeps static fields; and
 * lays out the phone's storage. Starts the app as the launcher does and picks a folder in it.
 */
public final class TestApp {
    private TestApp() {
    }

    public static void newProcess() throws ReflectiveOperationException {
        clear(ExifItemRepository.class, "INSTANCE");
        clear(ExifItemDatabase.class, "INSTANCE");
        // The view model factory keeps the first Application it was given.
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        Glide.tearDown();
        StartApp.phoneStorage();
    }

    /** Starts the app as the launcher does, not for the first time, with the folder chosen before (or none). */
    public static ActivityController<MainActivity> start(File folder) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("firstStart", false)
                .putString("pref_key_directory", folder == null ? null : folder.getAbsolutePath()).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StartApp.settle();
        return controller;
    }

    /** Opens the directory chooser from the toolbar and hands MainActivity its answer. */
    public static void choose(MainActivity main, File folder) {
        shadowOf(main).clickMenuItem(R.id.action_open_folder);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("path", folder.getAbsolutePath()));
        StartApp.settle();
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
