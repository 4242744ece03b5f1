// Stand-in for the Google Maps class of the same name: only the members this app calls.
package com.google.android.gms.maps;

/**
 * Options for a new map. The stand-in's map has no gestures (only marker taps) and no toolbar, so
 * turning them off changes nothing.
 */
public final class GoogleMapOptions {

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        return this;
    }
}
