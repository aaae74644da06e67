/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead.template.option;

import android.content.Context;
import com.admatrix.nativead.TextStyle;

public class CTAButtonOptions {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setBackgroundColorRes(int res) { return this; }
        public Builder setTextSizeRes(int res) { return this; }
        public Builder setTextStyle(TextStyle style) { return this; }
        public Builder setCorner(int corner) { return this; }
        public Builder setTextColorRes(int res) { return this; }
        public Builder setTextAllCaps(boolean allCaps) { return this; }
        public CTAButtonOptions build() { return new CTAButtonOptions(); }
    }
}
