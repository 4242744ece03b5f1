package de.dorletix.exifstatistics.advertising;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.net.MalformedURLException;
import java.net.URL;

import de.dorletix.exifstatistics.R;

/**
 * Consent handling and ad loading. The consent status is asked for first; while it is unknown the
 * consent form asks the user. Ads are personalised only with the user's consent.
 */
public class AdUtils {

    /**
     * Publisher id whose consent status is asked for.
     */
    private static final String PUBLISHER_ID = "pub-0000000000000000";

    /**
     * The consent form currently loading or shown, kept so that destroyDialog can close it.
     */
    private static ConsentForm form;

    /**
     * Reports the consent status to the listener. An unknown status shows the consent form first,
     * and the listener gets the user's choice when the form is closed.
     */
    public static void checkConsentStatus(final Activity activity, final IConsentStatusListener listener) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        consentInformation.requestConsentInfoUpdate(new String[]{PUBLISHER_ID}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    displayConsentForm(activity, listener);
                } else {
                    listener.statusAvailable(consentStatus);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                // Without an answer the status stays unknown, so only non-personalised ads are shown.
                Log.w(AdUtils.class.getName(), "Consent status not available: " + reason);
                listener.statusAvailable(ConsentStatus.UNKNOWN);
            }
        });
    }

    /**
     * Shows the consent form. The listener may be null; if not, it gets the chosen status, or
     * UNKNOWN if the form could not be shown.
     */
    public static void displayConsentForm(Context context, final IConsentStatusListener listener) {
        URL privacyUrl;
        try {
            privacyUrl = new URL(context.getString(R.string.localized_hyperlink_privacy_policy));
        } catch (MalformedURLException e) {
            Log.e(AdUtils.class.getName(), "Invalid privacy policy URL", e);
            if (listener != null) {
                listener.statusAvailable(ConsentStatus.UNKNOWN);
            }
            return;
        }

        destroyDialog();
        form = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // The form may have been closed by destroyDialog while it was loading.
                        if (form != null) {
                            form.show();
                        }
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        form = null;
                        if (listener != null) {
                            listener.statusAvailable(consentStatus);
                        }
                    }

                    @Override
                    public void onConsentFormError(String reason) {
                        Log.e(AdUtils.class.getName(), "Consent form error: " + reason);
                        form = null;
                        if (listener != null) {
                            listener.statusAvailable(ConsentStatus.UNKNOWN);
                        }
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();
    }

    /**
     * Loads an ad into the view: personalised only if the user consented to that, otherwise with
     * the non-personalised flag.
     */
    public static void showAd(Context context, AdView adView) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtras(new AdMobExtras(extras));
        }
        adView.loadAd(builder.build());
    }

    /**
     * Closes a consent form that is still loading or shown, e.g. when its activity goes away.
     */
    public static void destroyDialog() {
        if (form != null) {
            form.dismiss();
            form = null;
        }
    }
}
