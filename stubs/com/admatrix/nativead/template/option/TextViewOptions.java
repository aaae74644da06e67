/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead.template.option;

import android.content.Context;
import com.admatrix.nativead.TextStyle;

public class TextViewOptions {
    public static class Builder<T extends Builder<T>> {
        public Builder(Context context) {
        }

        @SuppressWarnings("unchecked")
        private T self() { return (T) this; }

        public T setTextSizeRes(int res) { return self(); }
        public T setTextSize(float size) { return self(); }
        public T setTextStyle(TextStyle style) { return self(); }
        public T setTextColorRes(int res) { return self(); }
        public T setTextAllCaps(boolean allCaps) { return self(); }
        public TextViewOptions build() { return new TextViewOptions(); }
    }
}
