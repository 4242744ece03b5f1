package de.dorletix.exifstatistics.advertising;

import com.google.ads.consent.ConsentStatus;

/**
 * Told once the user's consent status is known, from the stored answer or a consent form.
 */
public interface IConsentStatusListener {
    void statusAvailable(ConsentStatus consentStatus);
}
