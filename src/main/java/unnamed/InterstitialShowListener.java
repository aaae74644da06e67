/*
 * Shows an interstitial ad as soon as it finishes loading. Every other callback keeps the
 * behaviour of MatrixInterstitialAdAbsListener.
 */
package unnamed;

import com.admatrix.interstitial.GenericInterstitialAd;
import com.admatrix.interstitial.MatrixInterstitialAdAbsListener;

import vpn.client.activity.MainActivity;

public class InterstitialShowListener extends MatrixInterstitialAdAbsListener{
    final MainActivity activity;

    public InterstitialShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(GenericInterstitialAd ad) {
        // The base handling runs first, then the ad is shown at once.
        super.onAdLoaded(ad);
        ad.show();
    }
}
