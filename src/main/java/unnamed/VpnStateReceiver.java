/*
 * Checks connectivity on each broadcast and posts the matching VpnStatusEvent on AppEventBus. When
 * the network is down, it also disconnects a connected VPN, clears the traffic-monitor flag and
 * shows the no-network dialog. The first sticky delivery on registration is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caketube.AFConnectionService;

import vpn.client.activity.MainActivity;

public class VpnStateReceiver extends BroadcastReceiver {

    final MainActivity activity;

    public VpnStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips the replayed sticky broadcast, so registering the receiver does not run this
        // handling.
        if (!isInitialStickyBroadcast()) {
            // When the network is connected, connected is posted and the no-network dialog is closed;
            // nothing further runs.
            if (!AppUtils.isNetworkConnected(activity)) {
                AppEventBus.getInstance().post(new VpnStatusEvent().setConnected(false));
            } else {
                AppEventBus.getInstance().post(new VpnStatusEvent().setConnected(true));
                if (MainActivity.getNoNetworkDialog(activity).isShowing()) {
                    MainActivity.getNoNetworkDialog(activity).dismiss();
                }
                return;
            }
            // Only a CONNECTED tunnel is torn down, after the connect button is re-enabled. In
            // other states the VPN and the button are left alone.
            if (MainActivity.getVpnManager(activity).getVPNConnectionState() ==
                    AFConnectionService.VPNConnectionState.CONNECTED) {
                activity.connectButton.setEnabled(true);
                MainActivity.getVpnManager(activity).disconnect();
            }
            MainActivity.setTrafficMonitorRunning(activity, false);

            // The guard keeps the dialog from being shown twice or on a finishing activity.
            if (!MainActivity.getNoNetworkDialog(activity).isShowing() && !activity.isFinishing()) {
                MainActivity.getNoNetworkDialog(activity).show();
            }

            // Connectivity may have come back in the meantime
            if (!AppUtils.isNetworkConnected(activity)) {
                return;
            }

            // Reached only if the network connects after the earlier check.
            if (!MainActivity.getStatusDialog(activity).isShowing()) {
                MainActivity.getStatusDialog(activity).show();
            }
        }
    }
}
