/*
 * Binds a loaded native ad into the ad views of WifiBoosterResultActivity. The generic load
 * callback casts the ad to GenericNativeAd and forwards it to onNativeLoaded. That method wires
 * each target view into nativeAdView and attaches the ad last.
 */
package unnamed;

import android.view.View;

import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;

import vpn.client.activity.WifiBoosterResultActivity;

public class WifiBoosterResultNativeAdListener extends NativeAdListenerAdapter {

    final WifiBoosterResultActivity activity;

    public WifiBoosterResultNativeAdListener(WifiBoosterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(GenericAd ad) {
        this.onNativeLoaded(
                (GenericNativeAd) ad
        );
    }

    @Override
    public void onNativeLoaded(GenericNativeAd ad) {
        try {
            super.onNativeLoaded(ad);
            // Emptied first, so views from an earlier ad do not stay in the ad-choice layout.
            activity.layoutAdChoice.removeAllViews();

            activity.nativeAdView.setVisibility(View.VISIBLE);
            activity.nativeAdView.setLayoutAd(activity.layoutAd);
            activity.nativeAdView.setLayoutAdChoice(activity.layoutAdChoice, true);
            activity.nativeAdView.setAdIcon(activity.ivAdIcon, true);
            activity.nativeAdView.setAdTitle(activity.tvAdTitle, true);
            activity.nativeAdView.setAdBody(activity.tvAdBody, true);
            activity.nativeAdView.setMediaView(activity.nativeAdMediaView, true, true);
            activity.nativeAdView.setAdCallToAction(activity.tvNativeCta, activity.nativeCta);
            activity.nativeAdView.setAdViewListener(new NativeAdViewImpl(activity));
            // The ad is set last, after every target view and the listener are in place.
            activity.nativeAdView.setAdView(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
