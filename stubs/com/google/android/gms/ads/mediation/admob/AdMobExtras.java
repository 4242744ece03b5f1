// Stand-in for the Mobile Ads SDK's AdMobExtras: only the members this app uses.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;

/**
 * Extras for the ad network itself, e.g. "npa" = "1" for non-personalised ads.
 */
public final class AdMobExtras implements NetworkExtras {

    private final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
