package unnamed;

/**
 * Posted on AppEventBus when the device's network comes or goes.
 */
public class VpnStatusEvent {
    private boolean connected;

    public VpnStatusEvent setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    public boolean isConnected() {
        return connected;
    }
}
