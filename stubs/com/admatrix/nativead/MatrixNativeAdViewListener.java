/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead;

import android.widget.ImageView;

/** Loads the images of a filled ad into its views. */
public interface MatrixNativeAdViewListener {
    void loadIcon(String url, ImageView container);
    void loadAdChoice(String url, ImageView container);
    void loadBanner(String url, ImageView container);
}
