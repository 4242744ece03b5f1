/*
 * Builds two map fragments: one plots every geotagged EXIF item with clustered photo markers, and
 * a gesture-free one shows a single item's location. Both set up their map inside getMapAsync, so
 * all map work waits until the GoogleMap is ready. The clustered map reacts to each change of
 * MapsViewModel's item list by clearing and refilling the ClusterManager, then fits the camera to
 * the plotted points. Tapping a single marker opens ImageViewSliderActivity for that file.
 */
package de.dorletix.exifstatistics.views.maps;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

import de.dorletix.exifstatistics.R;
import de.dorletix.exifstatistics.model.ExifItem;
import de.dorletix.exifstatistics.views.image.ImageViewSliderActivity;

import java.util.List;
import java.util.Objects;

public class MapsHelper {

    @NonNull
    public static SupportMapFragment createAllImagesMapFragment() {

        GoogleMapOptions options = new GoogleMapOptions();
        options.rotateGesturesEnabled(false);

        final SupportMapFragment fragment = SupportMapFragment.newInstance(options);
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap map) {

                // The getContext() and getActivity() calls here must return non-null, which holds
                // only while the fragment is attached; requireNonNull throws otherwise.
                final ClusterManager<ExifClusterItem> clusterManager = new ClusterManager<>(Objects.requireNonNull(fragment.getContext()), map);

                ExifClusterItemRenderer gmRenderer = new ExifClusterItemRenderer(fragment, map, clusterManager);
                clusterManager.setRenderer(gmRenderer);

                clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ExifClusterItem>() {
                    @Override
                    public boolean onClusterItemClick(ExifClusterItem item) {
                        String file = item.getFilename();
                        Intent intent = new Intent(fragment.getContext(), ImageViewSliderActivity.class);
                        intent.putExtra(ImageViewSliderActivity.EXTRA_FILE, file);
                        Objects.requireNonNull(fragment.getActivity()).startActivity(intent);
                        // Returning true marks the tap as handled, so the map's default marker
                        // behaviour does not run.
                        return true;
                    }
                });

                // The manager re-clusters when the camera stops and receives marker taps, which it
                // routes to the item click listener above.
                map.setOnCameraIdleListener(clusterManager);
                map.setOnMarkerClickListener(clusterManager);

                MapsViewModel model = ViewModelProviders.of(Objects.requireNonNull(fragment.getActivity())).get(MapsViewModel.class);
                LiveData<List<ExifItem>> liveData = model.getAll();

                // With the view lifecycle owner, the observer is tied to the fragment's view and
                // dropped when that view is destroyed.
                liveData.observe(fragment.getViewLifecycleOwner(), new Observer<List<ExifItem>>() {
                    @Override
                    public void onChanged(List<ExifItem> items) {

                        // Clearing first keeps each update from adding the same items again on top
                        // of the previous set.
                        clusterManager.clearItems();

                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        int gpsCount = 0;

                        for (ExifItem item : items) {

                            if (item.hasGpsData()) {
                                ExifClusterItem eci = new ExifClusterItem(item);
                                clusterManager.addItem(eci);
                                builder.include(eci.getPosition());
                                gpsCount++;
                            }

                        }

                        // Re-clustering runs even when no items were added, so an emptied list
                        // also removes the markers already on the map.
                        clusterManager.cluster();

                        // LatLngBounds.Builder cannot build from zero points, so with no GPS items
                        // the camera stays where it is.
                        if (gpsCount == 0) {
                            // nothing to show
                            return;
                        }

                        LatLngBounds bounds = builder.build();

                        // The padding equals the marker image size in pixels, leaving that much
                        // margin between the outermost points and the map edge.
                        int padding = (int) fragment.getContext().getResources().getDimension(R.dimen.custom_profile_image);
                        CameraUpdate movement = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                        CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);

                        map.moveCamera(movement);
                        // Bounds around one point have no extent, so the fixed zoom of 15 replaces
                        // whatever zoom they produced.
                        if (gpsCount == 1) {
                            // single image: zoom to a fixed level
                            map.moveCamera(zoom);
                        }

                    }
                });

            }
        });

        // Retaining the instance keeps this fragment and its map setup across configuration
        // changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @NonNull
    public static SupportMapFragment createSingleImageStaticMapFragment(ExifItem item) {
        // With all gestures and the toolbar turned off, the map stays at the position set below.
        GoogleMapOptions options = new GoogleMapOptions();
        options.rotateGesturesEnabled(false);
        options.scrollGesturesEnabled(false);
        options.tiltGesturesEnabled(false);
        options.zoomGesturesEnabled(false);
        options.mapToolbarEnabled(false);

        final SupportMapFragment fragment = SupportMapFragment.newInstance(options);
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                // Without GPS data, no marker is added and the camera keeps its default position.
                if (!item.hasGpsData()) {
                    return;
                }

                LatLng position = new LatLng(item.getLatitude(), item.getLongitude());
                googleMap.addMarker(new MarkerOptions().position(position));
                CameraUpdate movement = CameraUpdateFactory.newLatLng(position);
                CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
                googleMap.moveCamera(movement);
                googleMap.moveCamera(zoom);
            }
        });
        return fragment;
    }
}
