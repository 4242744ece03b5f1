// Stand-in for the Google Maps class of the same name: a camera change made by
// CameraUpdateFactory and applied by GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    static final float MIN_ZOOM = 2;
    static final float MAX_ZOOM = 21;

    CameraUpdate() {
    }

    /** The camera position after this change, for a view of the given size in pixels. */
    abstract CameraPosition apply(CameraPosition current, int width, int height, float density);

    static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
