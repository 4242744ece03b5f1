/*
 * Wraps an ExifItem as a map cluster item, exposing its coordinates as the marker position, its
 * name as title and its filename for loading the photo.
 */
package de.dorletix.exifstatistics.views.maps;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import de.dorletix.exifstatistics.model.ExifItem;

/**
 * Representation of an exif item marker on a map.
 */
public class ExifClusterItem implements ClusterItem {

    private final ExifItem item;

    public ExifClusterItem(ExifItem item) {
        this.item = item;
    }

    @Override
    public LatLng getPosition() {
        double lat = item.getLatitude();
        double lng = item.getLongitude();

        // Double.MIN_VALUE in either coordinate is read as no location, so no LatLng is built and
        // null is returned.
        if (lat == Double.MIN_VALUE || lng == Double.MIN_VALUE) {
            return null;
        }

        return new LatLng(lat, lng);
    }

    @Nullable
    @Override
    public String getTitle() {
        return item.getName();
    }

    @Nullable
    @Override
    public String getSnippet() {
        return null;
    }

    public String getName() {
        return item.getName();
    }

    public String getFilename() {
        return item.getFilename();
    }
}
