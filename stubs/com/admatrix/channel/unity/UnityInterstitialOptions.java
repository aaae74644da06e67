/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.channel.unity;

public class UnityInterstitialOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) { return this; }
        public Builder setAdUnitId(String adUnitId) { return this; }
        public UnityInterstitialOptions build() { return new UnityInterstitialOptions(); }
    }
}
