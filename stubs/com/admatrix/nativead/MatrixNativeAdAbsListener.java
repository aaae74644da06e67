/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead;

import com.admatrix.Channel;
import com.admatrix.GenericAd;

/** A listener whose callbacks all do nothing until overridden. */
public abstract class MatrixNativeAdAbsListener implements MatrixNativeAdListener {
    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String error, int errorCode) {
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        onAdLoaded((GenericNativeAd) ad);
    }

    public void onAdLoaded(GenericNativeAd ad) {
    }

    @Override
    public void onAdClicked(GenericNativeAd ad) {
    }

    @Override
    public void onAdImpression(GenericNativeAd ad) {
    }
}
