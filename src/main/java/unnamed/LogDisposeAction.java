/*
 * Dispose hook of the lookup chain; it only writes a debug log line when the subscription is
 * disposed.
 */
package unnamed;

import android.util.Log;

import io.reactivex.functions.Action;

class LogDisposeAction implements Action {
    final IpLocationManager manager;

    LogDisposeAction(IpLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Log.d("[WIMIP] - MAIN", "Disposing ...");
    }
}
