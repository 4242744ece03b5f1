// Stand-in for the Mobile Ads SDK's AdView: only the members this app uses. No ad is fetched; a
// loaded request shows a plain placeholder banner text that tells whether it was personalised.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.mediation.admob.AdMobExtras;

/**
 * Banner view; it stays empty until {@link #loadAd(AdRequest)}.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        AdMobExtras extras = adRequest.getNetworkExtras(AdMobExtras.class);
        boolean nonPersonalized = extras != null && "1".equals(extras.getExtras().getString("npa"));
        setText(nonPersonalized ? "Ad (non-personalised)" : "Ad");
    }
}
