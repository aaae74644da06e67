/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead;

import android.content.Context;

public class MatrixNativeAdViewOptions {
    public static class Builder<T extends Builder<T>> {
        public Builder(Context context) {
        }

        @SuppressWarnings("unchecked")
        public T setOnlyCtaClickable() { return (T) this; }

        public MatrixNativeAdViewOptions build() { return new MatrixNativeAdViewOptions(); }
    }
}
