/*
 * Collects settings for the consent document viewer and turns them into an Intent for
 * ConsentViewerActivity, with every setting sent as an extra. Only type and the two URLs have
 * setters, so the other extras carry their field defaults.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import net.valvinex.common.internal.consent.ConsentViewerActivity;

public final class ConsentViewerIntentBuilder {

    /**
     * -1 until setType is called; 0 means terms of service and 1 means privacy policy.
     */
    private int type = -1; // {0-ToS, 1-PP}
    private String firstDocUrl = "";
    private String secondDocUrl = "";
    private float fontPercentScale = 200;
    private boolean useZoom = false;
    private int actionBarBgColor = -1;
    private int backIconResId = -1;
    private int titleColor = -1;
    private int statusBarColor = -1;

    public int getType() {
        return type;
    }

    public Intent buildIntent(Context srcContext) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context such as
        // the application context. Any type other than 0, including the unset -1, sends the second
        // URL.
        return new Intent(srcContext, ConsentViewerActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(
                "CONSENT_ACTION", getType()).putExtra(
                "CS_FONT_SCALE", fontPercentScale).putExtra(
                "CS_USE_ZOOM", useZoom).putExtra(
                "CONSENT_DOC_URL", getType() == 0 ? getFirstDocUrl() : getSecondDocUrl())
                .putExtra("CS_BACK_ICON", getBackIconRes())
                .putExtra("CS_ACTIONBAR_BG_COLOR", getActionBarBgColor())
                .putExtra("CS_ACTIONBAR_TITLE_COLOR", getTitleColor())
                .putExtra("CS_STATUSBAR_COLOR", getStatusBarColor());
    }

    public ConsentViewerIntentBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * The URL is stored as given, and null is not rejected.
     */
    public ConsentViewerIntentBuilder setFirstDocUrl(String docUrl) {
        firstDocUrl = docUrl;
        return this;
    }

    public int getActionBarBgColor() {
        return actionBarBgColor;
    }

    public ConsentViewerIntentBuilder setSecondDocUrl(String docUrl) {
        secondDocUrl = docUrl;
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
        return firstDocUrl;
    }

    public String getSecondDocUrl() {
        return secondDocUrl;
    }
}
