/*
 * Holds the settings for an onboarding flow: the items to page through, an activity class, an
 * icon, and text styling for titles and descriptions. Each setter returns the same instance so
 * calls can be chained. Getters hand back the stored references as they are.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.List;

import net.valvinex.support.ui.TextConfig;

public class OnboardingConfig {

    private int styleId;
    private @DrawableRes int iconRes;
    private @StringRes int titleRes;
    /**
     * Activity class handed back by getNextActivity. It stays null until setNextActivity is
     * called.
     */
    private Class<? extends Activity> nextActivity;
    /**
     * The list is stored by reference, so later changes the caller makes to it are visible through
     * getItems.
     */
    private List<OnboardingItem> items;
    private TextConfig titleConfig;
    private TextConfig descConfig;
    private TextConfig skipConfig;
    private boolean splashOnly;

    public OnboardingConfig() {}

    public int getStyleId() {
        return styleId;
    }

    /**
     * Returns this so calls chain, for example new
     * OnboardingConfig().setIconRes(icon).setItems(list).
     */
    public OnboardingConfig setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public OnboardingConfig setNextActivity(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
        return this;
    }

    public OnboardingConfig setItems(List<OnboardingItem> items) {
        this.items = items;
        return this;
    }

    /**
     * Stored by reference, as are the description config and the item list.
     */
    public OnboardingConfig setTitleConfig(TextConfig titleConfig) {
        this.titleConfig = titleConfig;
        return this;
    }

    public OnboardingConfig setDescConfig(TextConfig descConfig) {
        this.descConfig = descConfig;
        return this;
    }

    public List<OnboardingItem> getItems() {
        return items;
    }

    public Class<? extends Activity> getNextActivity() {
        return nextActivity;
    }

    public @DrawableRes int getIconRes() {
        return iconRes;
    }

    public @StringRes int getTitleRes() {
        return titleRes;
    }

    public TextConfig getTitleConfig() {
        return titleConfig;
    }

    public TextConfig getDescConfig() {
        return descConfig;
    }

    public TextConfig getSkipConfig() {
        return skipConfig;
    }

    public boolean isSplashOnly() {
        return splashOnly;
    }
}
