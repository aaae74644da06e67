/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.channel.appkit;

public class SMAXInterstitialOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) { return this; }
        public SMAXInterstitialOptions build() { return new SMAXInterstitialOptions(); }
    }
}
