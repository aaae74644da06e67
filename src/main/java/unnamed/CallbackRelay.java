package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a transfer's events to its listener on the main thread, in the order they happened.
 */
final class CallbackRelay {
    /** Event code of a range event: the bytes from rangeStart up to rangeEnd arrived. */
    static final int RANGE_RECEIVED = 0;
    /** Status of a transfer that failed. */
    static final int STATUS_FAILED = 2;

    /** Told of a transfer's events. */
    interface TransferListener {
        void onRangeEvent(int code, long rangeStart, long rangeEnd);

        void onStatus(int state);

        void onTransferComplete(TransferTask task);
    }

    final TransferListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    CallbackRelay(TransferListener listener) {
        this.listener = listener;
    }

    void postRange(int code, long rangeStart, long rangeEnd) {
        handler.post(new RangeEventTask(this, code, rangeStart, rangeEnd));
    }

    void postStatus(int state) {
        handler.post(new StatusEventTask(this, state));
    }

    void postComplete(TransferTask task) {
        handler.post(new TransferCompletionTask(this, task));
    }
}
