/*
 * Holds consent screen settings: the about activity class, which defaults to ConsentAboutActivity,
 * and an event listener.
 */
package unnamed;

import net.valvinex.common.internal.consent.ConsentAboutActivity;

public class ConsentScreenConfig {

    private Class<? extends ConsentAboutActivity> activityClass;

    private ConsentEventListener eventListener = null;

    public ConsentScreenConfig() {
        activityClass = ConsentAboutActivity.class;
    }

    public ConsentEventListener getEventListener() {
        // Created lazily on the first call, then reused.
        if (eventListener == null) {
            this.eventListener = new LoggingConsentListener();
        }
        return eventListener;
    }
}
