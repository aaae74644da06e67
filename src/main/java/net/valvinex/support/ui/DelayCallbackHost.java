package net.valvinex.support.ui;

import android.content.Context;
import unnamed.DelayedUiThread;
import unnamed.ReadyListener;

/**
 * Tells its ready listener, on the UI thread, once the splash delay has passed.
 */
public class DelayCallbackHost {
    private final ReadyListener readyListener;
    private boolean finished;

    public DelayCallbackHost(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /** Starts the delay; the context must be the activity whose UI thread is told. */
    public void start(Context activity) {
        new DelayedUiThread(this, activity).start();
    }

    public static void onDelayFinished(DelayCallbackHost host) {
        host.finished = true;
    }

    public static ReadyListener getReadyListener(DelayCallbackHost host) {
        return host.readyListener;
    }
}
