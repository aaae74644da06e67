package unnamed;

import android.util.Log;

import com.admatrix.nativead.GenericNativeAd;
import com.admatrix.nativead.MatrixNativeAdAbsListener;

class SplashNativeAdListener extends MatrixNativeAdAbsListener {
    final SplashAdManager owner;

    SplashNativeAdListener(SplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(GenericNativeAd ad) {
        Log.i("SplashAd", "onAdClicked: ");
        SplashAdManager splashAdManager = this.owner;
        splashAdManager.adClicked = true;
    }

    @Override
    public void onAdLoaded(GenericNativeAd ad) {
        SplashAdManager splashAdManager = this.owner;
        splashAdManager.adLoaded = true;
    }
}
