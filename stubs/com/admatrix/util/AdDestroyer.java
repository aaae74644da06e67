/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.util;

import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.nativead.MatrixNativeAd;

public class AdDestroyer {
    /** Destroys each ad given; nulls are skipped. */
    public static void destroy(Object... ads) {
        for (Object ad : ads) {
            if (ad instanceof MatrixNativeAd) {
                ((MatrixNativeAd) ad).destroy();
            } else if (ad instanceof MatrixInterstitialAd) {
                ((MatrixInterstitialAd) ad).destroy();
            }
        }
    }
}
