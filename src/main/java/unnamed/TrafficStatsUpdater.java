/*
 * Samples the device-wide byte counters once a second and reports the change since the last sample
 * to MainActivity's traffic listener. The running flag is set on every tick. If a tick throws, the
 * flag is cleared and the runnable is not reposted, which ends the loop.
 */
package unnamed;

import android.net.TrafficStats;

import vpn.client.activity.MainActivity;

public class TrafficStatsUpdater implements Runnable {

    final MainActivity activity;

    public TrafficStatsUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            MainActivity.setTrafficMonitorRunning(activity, true);

            long currentRx = TrafficStats.getTotalRxBytes();
            long currentTx = TrafficStats.getTotalTxBytes();

            // The absolute value keeps the delta non-negative even when a new reading is lower
            // than the stored one.
            long diffRx = Math.abs(currentRx - MainActivity.getLastRxBytes(activity));
            long diffTx = Math.abs(currentTx - MainActivity.getLastTxBytes(activity));
            if (MainActivity.getTrafficListener(activity) != null) {
                MainActivity.getTrafficListener(activity).onTrafficChanged(
                        diffTx / 1024,
                        diffRx / 1024f
                );
            }

            // Stored after reporting, so the next tick measures from this sample.
            MainActivity.setLastRxBytes(activity, currentRx);
            MainActivity.setLastTxBytes(activity, currentTx);

            MainActivity.getHandler(activity).postDelayed(this, 1000);
        } catch (Exception e) {
            MainActivity.setTrafficMonitorRunning(activity, false);
            e.printStackTrace();
        }
    }
}
