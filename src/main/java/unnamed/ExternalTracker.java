/*
 * Turns VPN prepare and establish steps into tracking events through one shared instance. Each
 * step sends an event of its own type, carrying the given value under the key "value".
 */
package unnamed;

import android.content.Context;

/**
 * Tracks the VPN connection steps that other parts of the system report.
 */
public final class ExternalTracker {
    private static final ExternalTracker instance = new ExternalTracker();

    public static ExternalTracker getInstance() {
        return instance;
    }

    public void onPrepare(String value, Context context) {
        track(EventTracker.VPN_PREPARE, value, context);
    }

    public void onEstablish(String value, Context context) {
        track(EventTracker.VPN_ESTABLISH, value, context);
    }

    private void track(int type, String value, Context context) {
        // While AppConfig reports tracking disabled, the step is dropped and no event is built.
        if (!AppConfig.getInstance().isTrackingDisabled()) {
            EventTracker.with(context).newEvent(type).put("value", value).send();
        }
    }
}
