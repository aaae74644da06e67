/*
 * Passes interstitial ad events to the manager by setting its adLoaded and adClicked flags. The
 * manager acts on them later in showAd and resumeAdDisplay, not here.
 */
package unnamed;

import android.util.Log;

import com.admatrix.interstitial.GenericInterstitialAd;
import com.admatrix.interstitial.MatrixInterstitialAdAbsListener;

class SplashInterstitialListener extends MatrixInterstitialAdAbsListener {
    final SplashAdManager owner;

    SplashInterstitialListener(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
        Log.i("SplashAd", "onAdClicked: ");
        owner.adClicked = true;
    }

    @Override
    public void onAdLoaded(GenericInterstitialAd ad) {
        owner.adLoaded = true;
    }
}
