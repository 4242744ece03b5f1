/*
 * Drives MainActivity under Robolectric into the gallery through its drawer and checks the
 * thumbnail grid, the details activity that a tap starts, the switch to another folder, and the
 * layout after turning to landscape. setUp writes two tagged JPEGs into a DCIM folder under
 * external storage, and the test hands that folder to TestApp.start. StartApp.settle follows each
 * step whose effects the next asserts read.
 */
package de.dorletix.exifstatistics.views.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The tag arguments run, as the summary test's favourites show, as make, model, lens,
        // focal length, aperture, exposure time in seconds, ISO and EXIF date.
        TestPhotos.jpeg(folder, "a.jpg", TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        TestPhotos.jpeg(folder, "b.jpg", TestPhotos.tags("Nikon", "D750", "24-70mm", "35/1", "4.0", "0.0166667", "400", "2021:07:02 12:30:00"));
    }

    @Test
    public void galleryShowsAThumbnailPerImageAndATapOpensItsDetails() throws Exception {
        // The controller is kept, not only the activity, because the rotation at the end needs
        // controller.configurationChange.
        ActivityController<MainActivity> controller = TestApp.start(folder);
        MainActivity main = controller.get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        StartApp.settle();

        RecyclerView gallery = main.findViewById(R.id.gallery);
        // Three columns in portrait; the same check after rotation expects five.
        assertEquals(3, ((GridLayoutManager) gallery.getLayoutManager()).getSpanCount());
        // Both photos fit on screen, so the child count equals the two files written in setUp.
        assertEquals(2, gallery.getChildCount());
        // A non-null drawable shows the thumbnail was loaded, not only that a cell exists.
        assertNotNull(((ImageView) gallery.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) gallery.getChildAt(1)).getDrawable());

        // The second cell must lead to b.jpg, so cell order follows a before b.
        gallery.getChildAt(1).performClick();
        // Robolectric records started activities instead of launching them, so the details
        // activity is built from this intent below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewSliderActivity.class.getName(), intent.getComponent().getClassName());
        // The photo travels as its absolute path in the "file" extra.
        assertEquals(new File(folder, "b.jpg").getAbsolutePath(), intent.getStringExtra("file"));
        ImageViewSliderActivity details = Robolectric.buildActivity(ImageViewSliderActivity.class, intent).setup().get();
        StartApp.settle();
        ViewPager pager = details.findViewById(R.id.pager);
        // Asks the adapter for the page at the current position; its "file" argument must equal
        // the extra.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertEquals(intent.getStringExtra("file"), page.getArguments().getString("file"));
        assertNotNull(((ImageView) page.getView().findViewById(R.id.image)).getDrawable());

        // A new list, here another folder's, replaces the preloader of the old one.
        File other = new File(Environment.getExternalStorageDirectory(), "Other");
        TestPhotos.jpeg(other, "c.jpg", Map.of());
        TestApp.choose(main, other);
        assertEquals(1, gallery.getAdapter().getItemCount());
        // mScrollListeners is RecyclerView's private list, read by reflection; a size of one means
        // switching folders left a single listener attached.
        List<?> scrollListeners = (List<?>) ReflectionHelpers.getField(gallery, "mScrollListeners");
        assertEquals(1, scrollListeners.size());

        // The land qualifier plus configurationChange recreates the activity, so the gallery is
        // looked up again from controller.get().
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        StartApp.settle();
        gallery = controller.get().findViewById(R.id.gallery);
        assertEquals(5, ((GridLayoutManager) gallery.getLayoutManager()).getSpanCount());
    }
}
