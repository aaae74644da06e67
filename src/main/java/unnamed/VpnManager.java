/*
 * Wraps a VpnClient: connect and disconnect pass straight through, while the constructor registers
 * the manager as the client's state listener and each state change is forwarded to one optional
 * Listener. Each connect call replaces the TrafficStats with a fresh one for the requested
 * country, and the CONNECTED state then stamps its start time and byte baselines, so the figures
 * run from when the tunnel came up rather than from the request. A connect call that throws
 * becomes an ACTION_VPN_ERROR broadcast limited to the app's own package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.caketube.AFConnectionService.VPNConnectionState;
import com.caketube.VpnClient;
import com.caketube.pojo.CredentialsResponse;

/**
 * Connects and disconnects through the VPN service and keeps the figures of the current
 * connection.
 */
public class VpnManager implements VpnClient.StateListener {
    /** Broadcast when a connection attempt fails. */
    public static final String ACTION_VPN_ERROR = "vpn.client.ACTION_VPN_ERROR";

    /** Told of each change of the connection state. */
    public interface Listener {
        void onVpnStateChanged(VPNConnectionState state);
    }

    /** The figures of one connection, counted from the moment it was made. */
    public static class TrafficStats {
        private final String country;
        private long startTime;
        private long startRxBytes;
        private long startTxBytes;

        TrafficStats(String country) {
            this.country = country;
        }

        /**
         * Baselines are device-wide totals, so later figures are differences against them; until
         * start runs, startTime and both baselines stay zero.
         */
        void start() {
            startTime = System.currentTimeMillis();
            startRxBytes = android.net.TrafficStats.getTotalRxBytes();
            startTxBytes = android.net.TrafficStats.getTotalTxBytes();
        }

        public String getCountry() {
            return country;
        }

        public long getStartTime() {
            return startTime;
        }

        /**
         * Clamped at zero so a device total below the baseline never yields a negative count.
         */
        public long getDownloadedBytes() {
            return Math.max(0, android.net.TrafficStats.getTotalRxBytes() - startRxBytes);
        }

        public long getUploadedBytes() {
            return Math.max(0, android.net.TrafficStats.getTotalTxBytes() - startTxBytes);
        }
    }

    private final Context context;
    private final VpnClient client;
    /**
     * Placeholder with an empty country so getTrafficStats never returns null before the first
     * connect.
     */
    private TrafficStats trafficStats = new TrafficStats("");
    private Listener listener;

    public VpnManager(Context context, VpnClient client) {
        this.context = context;
        this.client = client;
        client.setStateListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void connect(CredentialsResponse credentials, Context activity) {
        // Replaced before the attempt, so after a failed attempt the stats still name the new
        // country but have no start time.
        trafficStats = new TrafficStats(credentials.getCountry());
        try {
            client.connect(credentials);
        } catch (Exception e) {
            e.printStackTrace();
            activity.sendBroadcast(new Intent(ACTION_VPN_ERROR).setPackage(activity.getPackageName()));
        }
    }

    public void disconnect() {
        client.disconnect();
    }

    public VPNConnectionState getVPNConnectionState() {
        return client.getConnectionState();
    }

    public TrafficStats getTrafficStats() {
        return trafficStats;
    }

    @Override
    public void onStateChanged(VPNConnectionState state) {
        if (state == VPNConnectionState.CONNECTED) {
            trafficStats.start();
        }
        if (listener != null) {
            listener.onVpnStateChanged(state);
        }
    }
}
