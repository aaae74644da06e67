/*
 * Describes one onboarding page: title, description, icon, a splash flag and optional text styles.
 * It can be written to an Android Bundle under fixed keys and read back. toBundle and
 * restoreFromBundle use the same six keys, so an item written by one is rebuilt field for field by
 * the other.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import net.valvinex.support.ui.TextConfig;

public class OnboardingItem {
    /**
     * The text fields start empty rather than null, so the getters and toString return "" for an
     * item made with the no-argument constructor.
     */
    private String title = "";
    private String description = "";
    private @DrawableRes int iconRes;
    private boolean splash = false;
    private TextConfig titleConfig;
    private TextConfig descConfig;

    public OnboardingItem() {
    }

    /**
     * This constructor leaves both text configs null. The other constructor leaves splash false.
     */
    public OnboardingItem(String title, String description, @DrawableRes int iconRes,
                          boolean splash) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.splash = splash;
    }

    public OnboardingItem(String title, String description,
                          @DrawableRes int iconRes, TextConfig titleConfig, TextConfig descConfig) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.titleConfig = titleConfig;
        this.descConfig = descConfig;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads the keys toBundle writes, overwriting every field. A missing key gives false for
     * splash, an empty string for the texts, 0 for the icon and null for each text config.
     */
    public void restoreFromBundle(Bundle args) {
        splash = args.getBoolean("is_first", false);
        title = args.getString("title", "");
        description = args.getString("description", "");
        iconRes = args.getInt("icon");
        titleConfig = args.getParcelable("title_config");
        descConfig = args.getParcelable("desc_config");
    }

    public void setTitleConfig(TextConfig titleConfig) {
        this.titleConfig = titleConfig;
    }

    public String getDescription() {
        return description;
    }

    public void setDescConfig(TextConfig descConfig) {
        this.descConfig = descConfig;
    }

    public @DrawableRes int getIconRes() {
        return iconRes;
    }

    public TextConfig getTitleConfig() {
        return titleConfig;
    }

    public TextConfig getDescConfig() {
        return descConfig;
    }

    public boolean isSplash() {
        return splash;
    }

    /**
     * Builds a new Bundle on each call. The text configs go in as Parcelables, so a null config is
     * written as null and restored as null.
     */
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putBoolean("is_first", splash);
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("icon", iconRes);
        args.putParcelable("title_config", titleConfig);
        args.putParcelable("desc_config", descConfig);
        return args;
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text that lists every field, including the two text configs through their own
        // toString.
        return "OnboardingItem{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", icon=" + iconRes +
                ", isSplash=" + splash +
                ", titleConfig=" + titleConfig +
                ", descConfig=" + descConfig +
                '}';
    }
}
