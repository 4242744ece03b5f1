/*
 * Checks the folder chooser screen: how it lists and counts images, walks into and out of folders,
 * returns the chosen path to the main screen, and behaves without storage permission. setUp grants
 * read permission and lays out a Photos folder with two JPEGs and an Empty folder under external
 * storage. The helpers open the chooser from an intent, find a list row by its shown name after
 * forcing a layout, and read a TextView's text from an activity or from a row.
 */
package de.dorletix.exifstatistics.views.dirchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DirectoryActivityTest {
    private File root;
    private File photos;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        // Read permission is granted for every test; the permission test denies it again before it
        // opens the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        root = Environment.getExternalStorageDirectory();
        photos = new File(root, "Photos");
        // An empty tag map is enough here, because the chooser only counts images.
        TestPhotos.jpeg(photos, "a.jpg", Map.of());
        TestPhotos.jpeg(photos, "b.jpg", Map.of());
        new File(root, "Empty").mkdirs();
    }

    @Test
    public void choosingAFolderFromTheToolbarStoresItAndShowsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_open_folder);
        // Robolectric only records the request, so the test opens the chooser from its intent and
        // later feeds the result back to main.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DirectoryActivity.class.getName(), request.intent.getComponent().getClassName());

        DirectoryActivity chooser = open(request.intent);
        // The shown directory is relative to the storage root, so the root itself reads as /, and
        // the root holds no images directly.
        assertEquals("/", text(chooser, R.id.text_directory));
        assertEquals("0", text(chooser, R.id.text_images));
        assertFalse("a folder without images can't be selected", chooser.findViewById(R.id.button_apply).isEnabled());
        // Each folder row counts the images inside that folder.
        assertEquals("2 images", text(row(chooser, "Photos"), R.id.images));

        row(chooser, "Photos").performClick();
        StartApp.settle();
        assertEquals("/Photos/", text(chooser, R.id.text_directory));
        assertEquals("2", text(chooser, R.id.text_images));
        assertTrue(chooser.findViewById(R.id.button_apply).isEnabled());

        chooser.findViewById(R.id.button_apply).performClick();
        // Apply returns the absolute path of the folder in the path extra.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(photos.getAbsolutePath(), result.getStringExtra("path"));

        // Delivering the result must store the path under pref_key_directory and show it on the
        // main screen.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(photos.getAbsolutePath(),
                PreferenceManager.getDefaultSharedPreferences(main).getString("pref_key_directory", null));
        assertEquals(photos.getAbsolutePath(), text(main, R.id.textDirectory));
    }

    @Test
    public void cancelReturnsNoFolderAndParentOfRootListsStorageRoots() {
        DirectoryActivity chooser = open(new Intent().putExtra("path", root.getAbsolutePath()));
        // Going up from the storage root leaves the storage area and lists the storage roots,
        // where applying is disabled.
        row(chooser, "..").performClick();
        StartApp.settle();
        assertNotNull("the storage root is listed above the root", row(chooser, root.getName()));
        assertFalse(chooser.findViewById(R.id.button_apply).isEnabled());

        chooser.findViewById(R.id.button_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        // Cancel still sets a result intent, but one without a path.
        assertNull(shadowOf(chooser).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void withoutPermissionNothingIsListedAndTheStateIsSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class).putExtra("path", photos.getAbsolutePath());
        ActivityController<DirectoryActivity> controller = Robolectric.buildActivity(DirectoryActivity.class, intent).setup();
        // Without permission the list gets no adapter at all, so nothing is listed.
        assertNull(((RecyclerView) controller.get().findViewById(R.id.list)).getAdapter());
        // Saving the state after pause and stop must not throw while the list has no adapter; this
        // test has no other assertion here.
        controller.pause().stop().saveInstanceState(new Bundle());
    }

    @Test
    public void parentOfTheFilesystemTopIsTheTopAgain() {
        // The app's own files lie under no storage root.
        File start = RuntimeEnvironment.getApplication().getFilesDir();
        DirectoryActivity chooser = open(new Intent().putExtra("path", start.getAbsolutePath()));
        // A path of n segments splits into n + 1 parts because of the leading empty string. The
        // loop therefore runs n + 2 times and clicks .. twice more after reaching /.
        for (int i = 0; i <= start.getAbsolutePath().split("/").length; i++) {
            row(chooser, "..").performClick();
            StartApp.settle();
        }
        File[] top = new File("/").listFiles(File::isDirectory);
        // At the top, the list holds the directories under / plus one more row: the .. row the
        // loop kept clicking.
        assertEquals(top.length + 1, ((RecyclerView) chooser.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    private static DirectoryActivity open(Intent intent) {
        // setClass lets callers pass a bare intent that carries only the path extra.
        intent.setClass(RuntimeEnvironment.getApplication(), DirectoryActivity.class);
        DirectoryActivity chooser = Robolectric.buildActivity(DirectoryActivity.class, intent).setup().get();
        StartApp.settle();
        return chooser;
    }

    private static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Measuring and laying out the list at a fixed size makes the RecyclerView create row
        // views. Only rows that fit in the 1080 by 1920 area become children, so a name not found
        // among them gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StartApp.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by the text of their file_name view.
            if (name.equals(text(row, R.id.file_name))) return row;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        // Searching the decor view covers the whole window, so ids in both the toolbar and the
        // content resolve.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
