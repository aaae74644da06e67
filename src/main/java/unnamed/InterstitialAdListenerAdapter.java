/*
 * Turns the generic interstitial callbacks into typed hooks. Load and failure events are cast to
 * GenericInterstitialAd and forwarded to onInterstitialLoaded and onInterstitialFailed, which do
 * nothing here. Subclasses override only the hooks they need, and clicks, impressions and
 * dismissals are ignored.
 */
package unnamed;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.interstitial.GenericInterstitialAd;
import com.admatrix.interstitial.MatrixInterstitialAdListener;

public class InterstitialAdListenerAdapter implements MatrixInterstitialAdListener {

    @Override
    public void onAdFailedToLoad(GenericAd generic, Channel channel, String error, int errorCode) {
        // The cast expects the listener to be attached only to interstitial ads; any other
        // GenericAd would throw a ClassCastException.
        onInterstitialFailed((GenericInterstitialAd) generic, channel, error, errorCode);
    }

    @Override
    public void onAdLoaded(GenericAd generic) {
        onInterstitialLoaded((GenericInterstitialAd) generic);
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

    public void onInterstitialLoaded(GenericInterstitialAd ad) {}

    public void onInterstitialFailed(GenericInterstitialAd ad, Channel channel, String error, int errorCode) {}
}
