/*
 * Stand-in for the ad mediation library, which is not served here. No ad ever fills: each load
 * ends in the listener's failure callback, once for each channel of the priority list.
 */
package com.admatrix.nativead.template;

import android.content.Context;
import com.admatrix.nativead.template.option.CTAButtonOptions;
import com.admatrix.nativead.template.option.TextViewOptions;

/** A custom look for a native ad's template. */
public abstract class GenericTemplateStyle {
    protected final Context context;

    public GenericTemplateStyle(Context context) {
        this.context = context;
    }

    public abstract int getLayout();
    public abstract int defaultBackgroundColorRes();
    public abstract TextViewOptions defaultBodyOptions();
    public abstract CTAButtonOptions defaultCtaOptions();
    public abstract TextViewOptions defaultTitleOptions();
}
