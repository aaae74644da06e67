/*
 * Fills a RecommendDialog's views with a native ad once it loads, and finishes the dialog when the
 * last ad channel fails. On load it hides the loading view, clears the ad-choice container and
 * shows the ad container. It then binds the dialog's icon, title, body, media and call-to-action
 * views before attaching the ad.
 */
package unnamed;

import android.view.View;

import com.admatrix.Channel;
import com.admatrix.GenericAd;
import com.admatrix.nativead.GenericNativeAd;

import vpn.client.dialogs.RecommendDialog;

public class RecommendAdListener extends NativeAdListenerAdapter {

    final RecommendDialog dialog;

    public RecommendAdListener(RecommendDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Does the same cast as the parent, so the overrides below receive typed native ads.
     */
    @Override
    public void onAdFailedToLoad(GenericAd generic, Channel channel, String error, int errorCode) {
        onNativeFailed((GenericNativeAd) generic, channel, error, errorCode);
    }

    @Override
    public void onAdLoaded(GenericAd generic) {
        onNativeLoaded((GenericNativeAd) generic);
    }

    @Override
    public void onNativeLoaded(GenericNativeAd ad) {
        try {

            super.onNativeLoaded(ad);

            dialog.loadingView.setVisibility(View.GONE);
            dialog.layoutAdChoice.removeAllViews();
            dialog.layoutAdContainer.setVisibility(View.VISIBLE);
            dialog.layoutAdContainer.setLayoutAd(dialog.layoutAd);
            dialog.layoutAdContainer.setLayoutAdChoice(dialog.layoutAdChoice, true);
            dialog.layoutAdContainer.setAdIcon(dialog.ivAdIcon, true);
            dialog.layoutAdContainer.setAdTitle(dialog.tvAdTitle, true);
            dialog.layoutAdContainer.setAdBody(dialog.tvAdBody, true);
            dialog.layoutAdContainer.setMediaView(dialog.nativeAdMediaView, true, true);
            dialog.layoutAdContainer.setAdCallToAction(dialog.tvNativeCta, dialog.nativeCta);
            // The dialog itself is passed as the context for image loading.
            dialog.layoutAdContainer.setAdViewListener(new NativeAdViewImpl(dialog));
            dialog.layoutAdContainer.setAdView(ad);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNativeFailed(GenericNativeAd ad, Channel channel, String error, int errorCode) {

        super.onNativeFailed(ad, channel, error, errorCode);

        // in case all ad channel failed
        if (channel.getName().equals(RecommendDialog.getNativeAdConfig(dialog).getAdPriority().get(RecommendDialog.getNativeAdConfig(dialog).getAdPriority().size() - 1))) {
            dialog.finish();
        }
    }

}
