/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.interstitial;

import android.content.Context;
import com.admatrix.Channel;
import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.appkit.SMAXInterstitialOptions;
import com.admatrix.channel.unity.UnityInterstitialOptions;
import java.util.List;

public class MatrixInterstitialAd extends GenericInterstitialAd {
    private MatrixInterstitialAdListener listener;

    /** Never true: no ad fills. */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdShowed() {
        return false;
    }

    public void load() {
        failEachChannel();
    }

    public void reload() {
        load();
    }

    @Override
    public void show() {
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onFailed(Channel channel, String error, int errorCode) {
        if (listener != null) {
            listener.onAdFailedToLoad(this, channel, error, errorCode);
        }
    }

    public static class Builder {
        private final MatrixInterstitialAd ad = new MatrixInterstitialAd();

        public Builder(Context context) {
        }

        public Builder setEnabled(boolean enabled) { ad.enabled = enabled; return this; }
        public Builder setAdMobOptions(AdMobInterstitialOptions options) { return this; }
        public Builder setSMAXOptions(SMAXInterstitialOptions options) { return this; }
        public Builder setUnityOptions(UnityInterstitialOptions options) { return this; }
        public Builder setAdPriority(List<String> priority) { ad.priority = priority; return this; }
        public Builder setAdPlacementName(String name) { return this; }
        public Builder setListener(MatrixInterstitialAdListener listener) { ad.listener = listener; return this; }
        public MatrixInterstitialAd build() { return ad; }
    }
}
