// Stand-in for the Google Maps class of the same name: only the member this app calls.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** The stand-in has no renderer or services to load, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
