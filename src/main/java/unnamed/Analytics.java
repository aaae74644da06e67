package unnamed;

import android.util.Log;

/**
 * Records the app's events in the log; no analytics service is sent anything.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String name) {
        Log.i("Analytics", name);
    }
}
