// Stand-in for the Google Maps model class of the same name: only the members this app and
// android-maps-utils 0.5 call, and the getters the stand-in's map view and tests read.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

/**
 * A marker on a map, made by GoogleMap.addMarker. It stays in the map's list until removed; a
 * removed marker no longer counts as visible.
 */
public final class Marker {

    private final List<Marker> markers;
    private final View view;
    private LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private boolean visible = true;

    /** Called by GoogleMap: the marker joins the map's list and redraws the view on changes. */
    public Marker(List<Marker> markers, View view, MarkerOptions options) {
        this.markers = markers;
        this.view = view;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        markers.add(this);
        view.postInvalidate();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        view.postInvalidate();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        view.postInvalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
        markers.remove(this);
        view.postInvalidate();
    }
}
