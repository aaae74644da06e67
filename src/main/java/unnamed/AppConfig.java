package unnamed;

import app.MainApplication;
import vpn.client.R;

/**
 * Settings that ship with the app.
 */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    /** Whether the app keeps no tracking events. */
    public boolean isTrackingDisabled() {
        return MainApplication.getInstance().getResources().getBoolean(R.bool.tracking_disabled);
    }
}
