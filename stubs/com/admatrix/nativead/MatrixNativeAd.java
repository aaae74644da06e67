/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead;

import android.content.Context;
import com.admatrix.Channel;
import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.appkit.SMAXNativeOptions;
import com.admatrix.nativead.template.GenericTemplateStyle;
import com.admatrix.nativead.template.TemplateStyle;
import java.util.List;

public class MatrixNativeAd extends GenericNativeAd {
    private MatrixNativeAdListener listener;

    public void load() {
        failEachChannel();
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onFailed(Channel channel, String error, int errorCode) {
        if (listener != null) {
            listener.onAdFailedToLoad(this, channel, error, errorCode);
        }
    }

    public static class Builder {
        private final MatrixNativeAd ad = new MatrixNativeAd();

        public Builder(Context context) {
        }

        public Builder setEnabled(boolean enabled) { ad.enabled = enabled; return this; }
        public Builder setAdMobOptions(AdMobNativeOptions options) { return this; }
        public Builder setSMAXOptions(SMAXNativeOptions options) { return this; }
        public Builder setAdPriority(List<String> priority) { ad.priority = priority; return this; }
        public Builder setAdPlacementName(String name) { return this; }
        public Builder setAdView(MatrixNativeAdView view, MatrixNativeAdViewListener imageLoader) { return this; }
        public Builder setTemplateStyle(TemplateStyle style) { return this; }
        public Builder setCustomStyle(GenericTemplateStyle style) { return this; }
        public Builder setTemplateOptions(MatrixNativeAdViewOptions options) { return this; }
        public Builder setListener(MatrixNativeAdListener listener) { ad.listener = listener; return this; }
        public MatrixNativeAd build() { return ad; }
    }
}
