// Stand-in for the Google Maps model class of the same name: only the members this app and
// android-maps-utils 0.5 call.
package com.google.android.gms.maps.model;

/** Where the camera looks (the map's centre) and its zoom level. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
