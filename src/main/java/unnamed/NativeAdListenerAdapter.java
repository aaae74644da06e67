/*
 * Same adapter pattern for native ads. Generic load and failure callbacks are cast to
 * GenericNativeAd and forwarded to onNativeLoaded and onNativeFailed, which do nothing here and
 * are meant to be overridden; clicks and impressions are ignored.
 */
package unnamed;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;
import com.admatrix.nativead.MatrixNativeAdListener;

public class NativeAdListenerAdapter implements MatrixNativeAdListener {

    @Override
    public void onAdFailedToLoad(GenericAd generic, Channel channel, String error, int errorCode) {
        onNativeFailed((GenericNativeAd) generic, channel, error, errorCode);
    }

    @Override
    public void onAdLoaded(GenericAd generic) {
        onNativeLoaded((GenericNativeAd) generic);
    }

    @Override
    public void onAdClicked(GenericNativeAd ad) {

    }

    @Override
    public void onAdImpression(GenericNativeAd ad) {

    }

    public void onNativeLoaded(GenericNativeAd ad) {}

    public void onNativeFailed(GenericNativeAd ad, Channel channel, String error, int errorCode) {}
}
