package unnamed;

import android.content.Context;
import android.content.Intent;

import net.valvinex.common.internal.consent.ConsentViewerActivity;

public final class ConsentViewerIntentBuilder {

    private int _type = -1; // {0-ToS, 1-PP}
    private String _firstDocUrl = "";
    private String _secondDocUrl = "";
    private float _fontPercentScale = 200;
    private boolean _useZoom = false;
    /**
     * Style values start at -1 and are sent unchanged as intent extras.
     */
    private int actionBarBgColor = -1;
    private int backIconResId = -1;
    private int titleColor = -1;
    private int statusBarColor = -1;

    public int getType() {
        return _type;
    }

    /**
     * NEW_TASK allows starting from a non-activity context. Type 0 sends the first URL and any
     * other type sends the second. CS_FONT_SCALE carries the builder's own 200 default.
     */
    public Intent buildIntent(Context srcContext) {
        return new Intent(srcContext, ConsentViewerActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                "CONSENT_ACTION", getType()).putExtra(
                "CS_FONT_SCALE", _fontPercentScale).putExtra(
                "CS_USE_ZOOM", _useZoom).putExtra(
                "CONSENT_DOC_URL", getType() == 0 ? getFirstDocUrl() : getSecondDocUrl())
                .putExtra("CS_BACK_ICON", getBackIconRes())
                .putExtra("CS_ACTIONBAR_BG_COLOR", getActionBarBgColor())
                .putExtra("CS_ACTIONBAR_TITLE_COLOR", getTitleColor())
                .putExtra("CS_STATUSBAR_COLOR", getStatusBarColor());
    }

    /**
     * Returns this for chaining. ConsentManager sets the type before every build.
     */
    public ConsentViewerIntentBuilder setType(int type) {
        _type = type;
        return this;
    }

    public ConsentViewerIntentBuilder setFirstDocUrl(String docUrl) {
        _firstDocUrl = docUrl;
        return this;
    }

    public int getActionBarBgColor() {
        return actionBarBgColor;
    }

    public ConsentViewerIntentBuilder setSecondDocUrl(String docUrl) {
        _secondDocUrl = docUrl;
        return this;
    }

    public int getBackIconRes() {
        return backIconResId;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public String getFirstDocUrl() {
        return _firstDocUrl;
    }

    public String getSecondDocUrl() {
        return _secondDocUrl;
    }
}
