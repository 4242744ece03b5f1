/*
 * Opens photo details from MainActivity's table and checks the ImageViewSliderActivity pages: the
 * pager starts at the tapped row, and a page's list holds a picture row with a map shown only for
 * a photo with GPS, then labelled property rows and an ad row. setUp writes three tagged JPEGs,
 * only b.jpg with coordinates. openFromTable does the navigation, list finds a page by its file
 * argument, and row scrolls a position into view before the asserts read it.
 */
package de.dorletix.exifstatistics.views.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrencoskun.tableview.TableView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageViewSliderActivityTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
        TestPhotos.jpeg(folder, "a.jpg", TestPhotos.tags("Canon", "EOS 5D", "EF 50mm", "50/1", "1.8", "0.008", "100", "2020:05:01 10:00:00"));
        // The two extra arguments give b.jpg latitude 48.5 and longitude 11.25, the point the
        // marker check expects.
        TestPhotos.jpeg(folder, "b.jpg", TestPhotos.tags("Nikon", "D750", "24-70mm", "35/1", "4.0", "0.0166667", "400", "2021:07:02 12:30:00"), 48.5, 11.25);
        TestPhotos.jpeg(folder, "c.jpg", TestPhotos.tags("Sony", "A7", "FE 85mm", "85/1", "1.4", "0.002", "200", "2022:01:03 09:00:00"));
    }

    @Test
    public void detailsPageAtTheTappedImageListsPictureMapAdAndProperties() {
        // Table row 1 is b.jpg, so the pager must hold three pages and open on item 1.
        ImageViewSliderActivity details = openFromTable(1);
        ViewPager pager = details.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Pages are found by their file argument, not by pager position.
        RecyclerView list = list(details, "b.jpg");
        View picture = row(list, 0);
        assertNotNull(((ImageView) picture.findViewById(R.id.image)).getDrawable());
        MapView mapView = picture.findViewById(R.id.map);
        assertEquals(View.VISIBLE, mapView.getVisibility());
        GoogleMap map = map(mapView);
        assertEquals(new LatLng(48.5, 11.25).toString(), map.getMarkers().get(0).getPosition().toString());
        // The detail map zooms to exactly 15 on the photo's point.
        assertEquals(15f, map.getCameraPosition().zoom, 0f);

        // Row 0 is the picture, so the General header sits at 1 and its properties follow: file
        // name at 2, date at 3, ISO at 7.
        assertRow("General", "", row(list, 1));
        assertRow("File name", "b.jpg", row(list, 2));
        // The EXIF date 2021:07:02 12:30:00 is shown with dashes in the date part.
        assertRow("Date and time", "2021-07-02 12:30:00", row(list, 3));
        assertRow("ISO", "ISO 400", row(list, 7));
        // Position 8 is the ad row; it only needs non-empty text.
        assertTrue(((AdView) row(list, 8).findViewById(R.id.adView)).getText().length() > 0);
    }

    @Test
    public void rowsAfterTheAdSkipItAndAPictureWithoutGpsHasNoMap() {
        ImageViewSliderActivity details = openFromTable(0);
        RecyclerView list = list(details, "a.jpg");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.map).getVisibility());
        // With the ad at 8, the Advanced header lands at 9, so the ad takes a position of its own
        // instead of hiding a property row.
        assertRow("Advanced", "", row(list, 9));
        int last = list.getAdapter().getItemCount() - 1;
        // The last row is the user comment, shown as - for this photo.
        assertRow("User comment", "-", row(list, last));
    }

    /** Starts the app, taps the row of the table and opens the image details it asks for. */
    private ImageViewSliderActivity openFromTable(int row) {
        MainActivity main = TestApp.start(folder).get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_table, 0);
        StartApp.settle();
        // Taps go to the TableView's row header list, whose position equals the table row.
        RecyclerView rows = ((TableView) main.findViewById(R.id.table)).getRowHeaderRecyclerView();
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The started intent is captured and then built into the details activity by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ImageViewSliderActivity details = Robolectric.buildActivity(ImageViewSliderActivity.class, intent).setup().get();
        StartApp.settle();
        return details;
    }

    /** The property list of the page that shows that file. */
    private RecyclerView list(ImageViewSliderActivity details, String name) {
        String file = new File(folder, name).getAbsolutePath();
        // Throws an AssertionError naming the file if no fragment carries it.
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (file.equals(page.getArguments().getString(ImageFragment.EXTRA_FILE))) {
                return page.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no page for " + name);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first and running the main looper's tasks lays the row out, since
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static GoogleMap map(MapView view) {
        // A one-element array lets the lambda store the map that getMapAsync hands to its
        // callback, which settle lets run before the array is read.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        StartApp.settle();
        return map[0];
    }

    private static void assertRow(String label, String value, View row) {
        assertEquals(label, ((TextView) row.findViewById(R.id.label)).getText().toString());
        assertEquals(value, ((TextView) row.findViewById(R.id.value)).getText().toString());
    }
}
