/*
 * Holds a code plus start and end values, passed unchanged to the relay listener's onRangeEvent
 * when run.
 */
package unnamed;

final class RangeEventTask implements Runnable {

    private final CallbackRelay relay;
    private final int code;
    private final long rangeStart;
    private final long rangeEnd;

    RangeEventTask(CallbackRelay relay, int code, long rangeStart, long rangeEnd) {
        this.relay = relay;
        this.code = code;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final void run() {
        // The listener is read from the relay at run time, not at construction.
        relay.listener.onRangeEvent(code, rangeStart, rangeEnd);
    }
}
