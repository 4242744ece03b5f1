// Stand-in for the consent SDK's ConsentStatus: only the members this app uses.
package com.google.ads.consent;

/**
 * The user's answer to the consent question; UNKNOWN until a consent form has stored one.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
