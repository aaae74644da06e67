package unnamed;

/**
 * Marks the public constructor of VpnStateReceiver; callers pass null.
 */
public final class ReceiverKey {
    private ReceiverKey() {
    }
}
