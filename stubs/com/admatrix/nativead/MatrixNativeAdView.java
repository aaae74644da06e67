/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The container of a native ad; the setters name its parts, filled only when an ad loads. */
public class MatrixNativeAdView extends FrameLayout {
    public MatrixNativeAdView(Context context) {
        super(context);
    }

    public MatrixNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutAd(ViewGroup layoutAd) { }
    public void setLayoutAdChoice(ViewGroup layoutAdChoice, boolean show) { }
    public void setAdIcon(ImageView icon, boolean show) { }
    public void setAdTitle(TextView title, boolean show) { }
    public void setAdBody(TextView body, boolean show) { }
    public void setMediaView(MatrixNativeAdMediaView mediaView, boolean show, boolean autoPlay) { }
    public void setAdCallToAction(TextView callToAction, ImageView callToActionIcon) { }

    public void setAdViewListener(MatrixNativeAdViewListener listener) { }

    public void setAdView(GenericNativeAd ad) { }
}
