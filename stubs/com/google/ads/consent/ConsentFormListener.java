// Stand-in for the consent SDK's ConsentFormListener: only the members this app uses.
package com.google.ads.consent;

/**
 * Told when a {@link ConsentForm} has loaded, was closed with a choice, or failed.
 */
public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
