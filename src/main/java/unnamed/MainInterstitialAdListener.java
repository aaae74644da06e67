/*
 * Closes MainActivity once its interstitial ad is clicked or dismissed. Load failures are cast and
 * routed to onInterstitialFailed, which only defers to the adapter.
 */
package unnamed;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.interstitial.GenericInterstitialAd;

import vpn.client.activity.MainActivity;

public class MainInterstitialAdListener extends InterstitialAdListenerAdapter {

    final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String error, int errorCode) {
        // The cast assumes the failing ad is an interstitial; any other ad type throws
        // ClassCastException.
        this.onInterstitialFailed(
                (GenericInterstitialAd) ad,
                channel,
                error,
                errorCode
        );
    }

    @Override
    public void onAdClicked(GenericInterstitialAd ad) {
        super.onAdClicked(ad);
        // Closes the activity after the base handling. Dismissal does the same, so either way of
        // leaving the ad ends the screen.
        activity.finish();
    }

    @Override
    public void onInterstitialFailed(GenericInterstitialAd ad, Channel channel, String error, int errorCode) {
        super.onInterstitialFailed(ad, channel, error, errorCode);
    }

    @Override
    public void onAdDismissed(GenericInterstitialAd ad) {
        super.onAdDismissed(ad);
        activity.finish();
    }
}
