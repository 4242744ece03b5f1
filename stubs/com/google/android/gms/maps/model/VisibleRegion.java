// Stand-in for the Google Maps model class of the same name: only the members android-maps-utils
// 0.5 calls.
package com.google.android.gms.maps.model;

/** The part of the earth the map view shows. */
public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
