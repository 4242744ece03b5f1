// Stand-in for the Mobile Ads SDK's AdRequest: only the members this app uses.
package com.google.android.gms.ads;

import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.HashMap;
import java.util.Map;

/**
 * What a banner asks for; here only the network extras (such as the non-personalised flag).
 */
public class AdRequest {

    private final Map<Class<?>, NetworkExtras> networkExtras;

    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public <T extends NetworkExtras> T getNetworkExtras(Class<T> networkExtrasClass) {
        return networkExtrasClass.cast(networkExtras.get(networkExtrasClass));
    }

    public static class Builder {
        private final Map<Class<?>, NetworkExtras> networkExtras = new HashMap<>();

        public Builder addNetworkExtras(NetworkExtras extras) {
            networkExtras.put(extras.getClass(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
