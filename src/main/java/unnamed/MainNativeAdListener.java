/*
 * Sets the visibility of MainActivity's ad container from native ad results. The generic load and
 * failure callbacks cast the ad to GenericNativeAd and forward it to the native-specific handlers,
 * which call the adapter first.
 */
package unnamed;

import android.view.View;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;

import vpn.client.activity.MainActivity;

public class MainNativeAdListener extends NativeAdListenerAdapter {

    final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(GenericAd ad, Channel channel, String error, int errorCode) {
        this.onNativeFailed((GenericNativeAd) ad, channel, error, errorCode);
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        this.onNativeLoaded((GenericNativeAd) ad);
    }

    @Override
    public void onNativeLoaded(GenericNativeAd ad) {
        super.onNativeLoaded(ad);

        // The container becomes visible on every successful load.
        activity.layoutAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeFailed(GenericNativeAd ad, Channel channel, String error, int errorCode) {
        super.onNativeFailed(ad, channel, error, errorCode);

        // Only this exact error code hides the container. Any other failure leaves the container's
        // visibility as it was.
        if (errorCode == 20181214) {
            activity.layoutAdContainer.setVisibility(View.GONE);
        }
    }
}
