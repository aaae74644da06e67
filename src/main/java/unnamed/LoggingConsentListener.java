/*
 * Default ConsentEventListener that formats each screen or event into a debug message for
 * AppLogger; a null activity or view throws NullPointerException while the message is built.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

class LoggingConsentListener implements ConsentEventListener {
    @Override
    public void onScreen(String screenName, Activity activity) {
        AppLogger.debug("OnScreen: " + screenName + " - Activity: " + activity.getClass().getName());
    }

    @Override
    public void onEvent(String eventName, View clickedView) {
        AppLogger.debug("Event: " + eventName + " - View: " + clickedView.toString());
    }
}
