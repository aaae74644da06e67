/*
 * Runnable that calls MainActivity.setInProgress(false) to clear the activity's in-progress flag
 * whenever it runs.
 */
package unnamed;

import vpn.client.activity.MainActivity;

public class ClearFlagRunnable implements Runnable {

    final MainActivity activity;

    public ClearFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setInProgress(activity, false);
    }
}
