/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.channel.admob;

import java.util.List;

public class AdMobNativeOptions {
    public static class Builder {
        public Builder setEnabled(boolean enabled) { return this; }
        public Builder setAdUnitId(String adUnitId) { return this; }
        public Builder setDeviceList(List<String> devices) { return this; }
        public AdMobNativeOptions build() { return new AdMobNativeOptions(); }
    }
}
