// Stand-in for the Google Maps class of the same name: only the member android-maps-utils 0.5
// calls, and the screen location the stand-in's map view draws and taps markers with.
package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web Mercator projection of one camera position onto a view of the given size, fixed when made.
 * The world is 256 dp wide at zoom 0 and doubles with each zoom level; world coordinates x and y
 * run from 0 to 1 (west to east, north to south).
 */
public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = worldSize(camera.zoom, density);
    }

    public VisibleRegion getVisibleRegion() {
        double halfWidth = width / 2.0 / worldSize;
        double halfHeight = height / 2.0 / worldSize;
        double top = Math.max(0, y(camera.target) - halfHeight);
        double bottom = Math.min(1, y(camera.target) + halfHeight);
        double left = 0;
        double right = 1;
        if (halfWidth < 0.5) {
            left = wrap(x(camera.target) - halfWidth);
            right = wrap(x(camera.target) + halfWidth);
        }
        return new VisibleRegion(new LatLngBounds(fromWorld(left, bottom), fromWorld(right, top)));
    }

    /** Pixel position of the point in the view, taking the copy of the world nearest the centre. */
    PointF toScreenLocation(LatLng point) {
        double dx = x(point) - x(camera.target);
        dx -= Math.floor(dx + 0.5);
        double dy = y(point) - y(camera.target);
        return new PointF((float) (width / 2.0 + dx * worldSize), (float) (height / 2.0 + dy * worldSize));
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    static double y(LatLng point) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double wrap(double x) {
        return x - Math.floor(x);
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
