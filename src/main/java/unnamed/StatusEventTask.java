/*
 * Holds one int state and passes it to the relay listener's onStatus when this runnable runs.
 */
package unnamed;

final class StatusEventTask implements Runnable {

    private final CallbackRelay relay;
    private final int state;

    StatusEventTask(CallbackRelay relay, int state) {
        this.relay = relay;
        this.state = state;
    }

    @Override
    public final void run() {
        relay.listener.onStatus(this.state);
    }
}
