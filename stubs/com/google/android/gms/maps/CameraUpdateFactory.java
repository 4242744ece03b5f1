// Stand-in for the Google Maps class of the same name: only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point, keeping the zoom. */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(latLng, current.zoom);
            }
        };
    }

    /** Keeps the centre, sets the zoom (clamped to 2..21). */
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(current.target, clampZoom(zoom));
            }
        };
    }

    /**
     * Centres the camera on the bounds with the largest zoom that shows them whole inside the view
     * less the padding on each side; bounds of a single point get the largest zoom.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                double west = Projection.x(bounds.southwest);
                double east = Projection.x(bounds.northeast);
                if (east < west) {
                    east += 1;
                }
                double north = Projection.y(bounds.northeast);
                double south = Projection.y(bounds.southwest);
                double zoom0 = Projection.worldSize(0, density);
                double scale = Math.min(Math.max(1, width - 2 * padding) / ((east - west) * zoom0),
                        Math.max(1, height - 2 * padding) / ((south - north) * zoom0));
                LatLng centre = Projection.fromWorld(Projection.wrap((west + east) / 2), (north + south) / 2);
                return new CameraPosition(centre, clampZoom(Math.log(scale) / Math.log(2)));
            }
        };
    }
}
