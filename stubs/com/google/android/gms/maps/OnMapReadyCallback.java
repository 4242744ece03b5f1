// Stand-in for the Google Maps interface of the same name: called back once a map is set up.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
