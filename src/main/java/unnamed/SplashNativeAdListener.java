/*
 * Passes native ad events to the manager by setting its adLoaded and adClicked flags. showAd and
 * resumeAdDisplay act on those flags later.
 */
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
        owner.adClicked = true;
    }

    @Override
    public void onAdLoaded(GenericNativeAd ad) {
        owner.adLoaded = true;
    }
}
