package unnamed;

import net.valvinex.common.internal.consent.ConsentAboutActivity;

/**
 * Puts the last-update line of an about screen in place of its loading view.
 */
public class ConsentAboutHost {
    final ConsentAboutActivity activity;

    public ConsentAboutHost(ConsentAboutActivity activity) {
        this.activity = activity;
    }

    public void showLastUpdate() {
        activity.runOnUiThread(new AboutLastUpdateRunnable(this));
    }
}
