/*
 * Callback for consent screens being shown and for named click events.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ConsentEventListener {

    void onScreen(String screenName, Activity activity);

    void onEvent(String eventName, View clickedView);
}
