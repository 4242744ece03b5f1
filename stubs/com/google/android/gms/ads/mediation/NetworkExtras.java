// Stand-in for the Mobile Ads SDK's NetworkExtras: only what this app uses.
package com.google.android.gms.ads.mediation;

/**
 * Marks extras that an {@link com.google.android.gms.ads.AdRequest} passes to an ad network.
 */
public interface NetworkExtras {
}
