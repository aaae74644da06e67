/*
 * Defines the look of the splash native ad template: a custom layout, a background color, and
 * default text options for the body, title and call-to-action. Every resource is looked up by name
 * at run time, so the app must define these colors, dimensions and the layout.
 */
package unnamed;

import android.content.Context;

import com.admatrix.nativead.TextStyle;
import com.admatrix.nativead.template.GenericTemplateStyle;
import com.admatrix.nativead.template.option.CTAButtonOptions;
import com.admatrix.nativead.template.option.TextViewOptions;
import com.admatrix.util.ResourceUtil;

class SplashNativeTemplateStyle extends GenericTemplateStyle {
    SplashNativeTemplateStyle(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        // The layout is resolved by name through ResourceIds, which gives 0 if the app lacks it.
        return ResourceIds.getLayoutResource(this.context, "obs_view_custom_native_ad");
    }

    @Override
    public int defaultBackgroundColorRes() {
        return ResourceUtil.getColorId(this.context, "obs_ad_background");
    }

    @Override
    public TextViewOptions defaultBodyOptions() {
        // Body text uses the sp14 dimension resource, normal weight, and no forced capitals.
        return new TextViewOptions.Builder<>(this.context).setTextSizeRes(ResourceUtil.getDimenId(this.context, "sp14")).setTextStyle(TextStyle.NORMAL).setTextColorRes(ResourceUtil.getColorId(this.context, "obs_ad_desc")).setTextAllCaps(false).build();
    }

    @Override
    public CTAButtonOptions defaultCtaOptions() {
        // The call-to-action gets its own background color, sp18 text, a corner value of 10, and
        // all-caps text.
        return new CTAButtonOptions.Builder(this.context).setBackgroundColorRes(ResourceUtil.getColorId(this.context, "obs_ad_cta")).setTextSizeRes(ResourceUtil.getDimenId(this.context, "sp18")).setTextStyle(TextStyle.NORMAL).setCorner(10).setTextColorRes(ResourceUtil.getColorId(this.context, "obs_ad_cta_text")).setTextAllCaps(true).build();
    }

    @Override
    public TextViewOptions defaultTitleOptions() {
        // Unlike the body and call-to-action, the title size is passed as a resolved dimension
        // value rather than a resource id. The text is bold and not capitalised.
        return new TextViewOptions.Builder<>(this.context).setTextSize(ResourceUtil.getDimen(this.context, "sp16")).setTextStyle(TextStyle.BOLD).setTextColorRes(ResourceUtil.getColorId(this.context, "obs_ad_title")).setTextAllCaps(false).build();
    }

}
