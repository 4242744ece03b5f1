/*
 * Checks the map reached from MainActivity's drawer: photos with GPS become markers, nearby ones
 * merged into one untitled cluster marker, the camera frames them, and a marker tap opens that
 * photo's details, whose own map shows the same point at zoom 15. The second test centres a lone
 * photo at zoom 15 and clears all markers when a folder without GPS photos is chosen. openMap
 * fetches the GoogleMap from the fragment in content_fragment; current finds the shown
 * ImageFragment, which shownFile and detailMap read.
 */
package de.dorletix.exifstatistics.views.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;

import de.dorletix.exifstatistics.MainActivity;
import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.StartApp;
import de.dorletix.exifstatistics.TestApp;
import de.dorletix.exifstatistics.TestPhotos;
import de.dorletix.exifstatistics.views.image.ImageFragment;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapsHelperTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestApp.newProcess();
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
    }

    @Test
    public void mapShowsGpsPhotosClusteredAndATapOpensThatPhotosDetails() throws Exception {
        // photos[0] holds the smallest and photos[2] the largest latitude and longitude, which the
        // bounds check below relies on.
        LatLng[] photos = {new LatLng(48.5, 11.25), new LatLng(48.5001, 11.2501), new LatLng(48.6, 11.5)};
        TestPhotos.jpeg(folder, "a.jpg", Map.of(), photos[0].latitude, photos[0].longitude);
        TestPhotos.jpeg(folder, "b.jpg", Map.of(), photos[1].latitude, photos[1].longitude);
        File c = TestPhotos.jpeg(folder, "c.jpg", Map.of(), photos[2].latitude, photos[2].longitude);
        // d.jpg gets no coordinates and must produce no marker.
        TestPhotos.jpeg(folder, "d.jpg", Map.of());
        MainActivity main = TestApp.start(folder).get();
        GoogleMap map = openMap(main);

        // a and b lie 13 m apart and share a cluster marker; c has its own; d has no GPS.
        List<Marker> markers = map.getMarkers();
        assertEquals(2, markers.size());
        // Marker order is not relied on: the one without a title is taken as the cluster, the
        // other as c.jpg's marker.
        Marker cluster = markers.get(0).getTitle() == null ? markers.get(0) : markers.get(1);
        Marker item = markers.get(0) == cluster ? markers.get(1) : markers.get(0);
        assertNull(cluster.getTitle());
        // Only latitude is checked, within 1e-3 of a and b, since the cluster lies near both
        // rather than exactly on either.
        assertEquals(48.5, cluster.getPosition().latitude, 1e-3);
        assertEquals("c.jpg", item.getTitle());
        assertAt(48.6, 11.5, item.getPosition());
        assertNotNull(cluster.getIcon());
        // The photo (a JPEG, as Robolectric's bitmaps record it) replaces the placeholder icon.
        assertTrue(shadowOf(item.getIcon().getBitmap()).getDescription().contains("compressed as JPEG"));

        // The camera is centred within the photos and shows all of them.
        LatLng target = map.getCameraPosition().target;
        // Built with photos[0] as southwest and photos[2] as northeast corner, as LatLngBounds
        // requires.
        assertTrue(new LatLngBounds(photos[0], photos[2]).contains(target));
        LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
        // Every photo, including the two merged into the cluster, must lie in the visible region.
        for (LatLng photo : photos) {
            assertTrue(shown.contains(photo));
        }

        // Tapping c.jpg's marker must be handled and start the details activity.
        assertTrue(map.performMarkerClick(item));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewSliderActivity.class.getName(), details.getComponent().getClassName());
        ImageViewSliderActivity slider = Robolectric.buildActivity(ImageViewSliderActivity.class, details).setup().get();
        StartApp.settle();
        // The details open on c.jpg.
        assertEquals(c.getAbsolutePath(), shownFile(slider));
        GoogleMap detailMap = detailMap(slider);
        assertAt(48.6, 11.5, detailMap.getMarkers().get(0).getPosition());
        assertEquals(15, detailMap.getCameraPosition().zoom, 0);

        // The details of the photo without GPS show no map.
        ViewPager pager = slider.findViewById(R.id.pager);
        // Steps the pager through positions 0 to 3, stopping once d.jpg is shown; four steps cover
        // the folder's four photos.
        for (int i = 0; i < 4 && !shownFile(slider).endsWith("d.jpg"); i++) {
            pager.setCurrentItem(i, false);
            // Idling runs the posted page change before shownFile is checked again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        StartApp.settle();
        assertTrue(shownFile(slider).endsWith("d.jpg"));
        // Without GPS the page keeps its map view but sets it GONE.
        assertEquals(View.GONE, current(slider).requireView().findViewById(R.id.map).getVisibility());
    }

    @Test
    public void onePhotoIsShownAtZoom15AndMarkersLeaveWithTheirPhotos() throws Exception {
        TestPhotos.jpeg(folder, "a.jpg", Map.of(), 48.5, 11.25);
        TestPhotos.jpeg(folder, "b.jpg", Map.of());
        MainActivity main = TestApp.start(folder).get();
        GoogleMap map = openMap(main);
        assertEquals(1, map.getMarkers().size());
        assertEquals("a.jpg", map.getMarkers().get(0).getTitle());
        // With one photo the camera centres on it.
        assertAt(48.5, 11.25, map.getCameraPosition().target);
        assertEquals(15, map.getCameraPosition().zoom, 0);

        // A folder without GPS photos clears the map and leaves the camera where it was.
        File other = new File(Environment.getExternalStorageDirectory(), "Other");
        TestPhotos.jpeg(other, "c.jpg", Map.of());
        TestApp.choose(main, other);
        // All markers go, but the camera target stays on a.jpg's point.
        assertEquals(0, map.getMarkers().size());
        assertAt(48.5, 11.25, map.getCameraPosition().target);
    }

    /** Opens the map from the drawer and lets clustering and marker animations finish. */
    private static GoogleMap openMap(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_maps, 0);
        StartApp.settle();
        // The map fragment sits in content_fragment, so it is found by that container id.
        SupportMapFragment fragment = (SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        StartApp.settle();
        return map[0];
    }

    private static Fragment current(ImageViewSliderActivity slider) {
        for (Fragment fragment : slider.getSupportFragmentManager().getFragments()) {
            // Taken as the current page: the first ImageFragment whose menu is visible, or null if
            // none is.
            if (fragment instanceof ImageFragment && fragment.isMenuVisible()) return fragment;
        }
        return null;
    }

    private static String shownFile(ImageViewSliderActivity slider) {
        return current(slider).requireArguments().getString(ImageFragment.EXTRA_FILE);
    }

    private static GoogleMap detailMap(ImageViewSliderActivity slider) {
        MapView view = current(slider).requireView().findViewById(R.id.map);
        assertEquals(View.VISIBLE, view.getVisibility());
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        // Idling the main looper lets the map callback fill the array.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static void assertAt(double latitude, double longitude, LatLng point) {
        // A tolerance of 1e-6 degrees allows rounding but still demands the exact point.
        assertEquals(latitude, point.latitude, 1e-6);
        assertEquals(longitude, point.longitude, 1e-6);
    }
}
