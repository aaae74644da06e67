/*
 * Updates the connected-time display on each run: it derives the elapsed milliseconds from the VPN
 * traffic start time, stores the value in the activity and shows it.
 */
package unnamed;

import vpn.client.activity.MainActivity;

public class ConnectionTimerRunnable implements Runnable {

    final MainActivity activity;

    public ConnectionTimerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long startTime = MainActivity.getVpnManager(activity).getTrafficStats().getStartTime();
        // For example, a start time 65,000 ms before now stores and shows 65000.
        MainActivity.setConnectedDuration(activity, System.currentTimeMillis() - startTime);
        MainActivity.showConnectedDuration(activity, MainActivity.getConnectedDuration(activity));
        // Reposts itself one second later, so the loop runs until this callback is removed from
        // the handler.
        MainActivity.getHandler(activity).postDelayed(this, 1000);
    }
}
