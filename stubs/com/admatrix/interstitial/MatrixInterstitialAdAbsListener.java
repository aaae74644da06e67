/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.interstitial;

import com.admatrix.Channel;
import com.admatrix.GenericAd;

/** A listener whose callbacks all do nothing until overridden. */
public abstract class MatrixInterstitialAdAbsListener implements MatrixInterstitialAdListener {
    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String error, int errorCode) {
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        onAdLoaded((GenericInterstitialAd) ad);
    }

    public void onAdLoaded(GenericInterstitialAd ad) {
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
    }

    @Override
    public void onAdImpression(GenericInterstitialAd ad) {
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
    }
}
