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
        SplashAdManager splashAdManager = this.owner;
        splashAdManager.adClicked = true;
    }

    @Override
    public void onAdLoaded(GenericInterstitialAd ad) {
        SplashAdManager splashAdManager = this.owner;
        splashAdManager.adLoaded = true;
    }
}
