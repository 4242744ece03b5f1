// Stand-in for the consent SDK's ConsentInfoUpdateListener: only the members this app uses.
package com.google.ads.consent;

/**
 * Told the outcome of {@link ConsentInformation#requestConsentInfoUpdate}.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
