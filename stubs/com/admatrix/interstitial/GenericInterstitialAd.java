/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.interstitial;

import com.admatrix.GenericAd;

public abstract class GenericInterstitialAd extends GenericAd {
    public abstract void show();
}
