/*
 * Runs the app's launcher activity inside Robolectric from a plain main method and prints the view
 * tree of each screen it reaches. It also holds helpers the tests share. main passes the photo
 * folder on through a system property and runs the nested Launcher class with JUnitCore. Launcher
 * sets up phone-like storage, grants the read permission, copies the photos and starts the
 * activity the launcher intent resolves to. It then prints that activity, any dialog showing over
 * it, and the next activity it started. The tests reuse settle, value and describe to wait for
 * work and to read state.
 */
package de.dorletix.exifstatistics;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Starts the app in Robolectric as a phone's launcher would and prints the screens it shows. Not a
 * test: run it with the README's start command, optionally naming a folder of photos that is copied
 * onto the emulated external storage first.
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric loads the launcher in its own class loader, so the folder goes by property.
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("startapp.photos", args[0]);
        // Launcher runs as an ordinary JUnit test so that Robolectric builds its sandbox. Each
        // failure's stack trace is printed, and any failure gives exit status 1.
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Lays the emulated storage out as on a phone, where the app's external files folder
     * (".../Android/data/<package>") lies under the storage root.
     */
    public static void phoneStorage() {
        // Walks up from the first external files folder until it reaches one named Android. For
        // example, /x/Android/data/pkg/files steps through pkg and data to Android, and /x becomes
        // the root. The path must contain a folder named Android.
        File android = ContextCompat.getExternalFilesDirs(RuntimeEnvironment.getApplication(), null)[0];
        while (!"Android".equals(android.getName())) android = android.getParentFile();
        // After this, Environment.getExternalStorageDirectory, which the tests use to place DCIM,
        // returns the parent of Android.
        ShadowEnvironment.setExternalStorageDirectory(android.getParentFile().toPath());
    }

    /** Runs the main looper and lets background work (scans, queries, image loads) finish. */
    public static void settle() {
        // Forty rounds of idling the main looper, each followed by a 50 ms pause, give background
        // threads about two seconds to post their results. One more idle after the last pause
        // handles anything posted during it.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and skips the final idle.
                return;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value a LiveData holds once the main looper and background work have settled. */
    public static <T> T value(LiveData<T> data) {
        // An empty observer keeps the LiveData active, which data that loads only while observed
        // needs before it holds a value.
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        settle();
        // The observer is removed again, so repeated calls leave none behind.
        data.removeObserver(observer);
        return data.getValue();
    }

    /** Each visible view with its class, id name and text, indented by depth. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // An id with no resource name, such as one made at runtime, is printed as its
                // number.
                out.append(" #").append(view.getId());
            }
        }
        // Empty text is left out, so only text a user would read is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of children is indented two more spaces; for example, a grandchild of the
            // decor view gets four spaces.
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    /**
     * A test class, so that RobolectricTestRunner builds the emulated app, its resources and its
     * manifest before launch runs.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // Storage is laid out first so that copyPhotos puts the photos under the root
            // Environment reports.
            phoneStorage();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            String photos = System.getProperty("startapp.photos");
            if (photos != null) copyPhotos(new File(photos));

            // Resolving MAIN/LAUNCHER within this package finds the activity a phone's launcher
            // would start. The first match is used, and get(0) throws when there is none.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
            // setup takes the activity through create, start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
            settle();
            System.out.println("== " + launcher.getName());
            System.out.print(describe(activity.getWindow().getDecorView()));
            // Only the latest dialog is printed, and only while it is showing, e.g. a consent form
            // over the main screen.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog over " + launcher.getSimpleName());
                System.out.print(describe(dialog.getWindow().getDecorView()));
            }

            // Robolectric only records an activity the launcher started, such as an onboarding
            // screen, so it is built here.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            // Intents with no explicit component are skipped, since no class name can be loaded
            // from them.
            if (started != null && started.getComponent() != null) {
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                Activity shown = Robolectric.buildActivity(next, started).setup().get();
                settle();
                System.out.println("== " + next.getName());
                System.out.print(describe(shown.getWindow().getDecorView()));
            }
        }

        private static void copyPhotos(File source) throws IOException {
            // The folder keeps its own name under the storage root; for example, photos/ becomes
            // <root>/photos.
            File target = new File(Environment.getExternalStorageDirectory(), source.getName());
            File[] files = source.listFiles();
            // listFiles gives null for a path that is not a readable folder.
            if (files == null) throw new IOException("not a folder: " + source);
            target.mkdirs();
            for (File file : files) {
                // Only files directly in the folder are copied; subfolders are skipped.
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(target, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // The count is the length of the whole listing, so it also counts skipped subfolders.
            System.out.println("Copied " + files.length + " files to " + target);
        }
    }
}
