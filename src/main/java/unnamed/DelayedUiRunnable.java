/*
 * Runs on the UI thread once the delay ends: it tells the callback host the delay is over, then
 * fires the host's ready listener.
 */
package unnamed;

import net.valvinex.support.ui.DelayCallbackHost;

class DelayedUiRunnable implements Runnable {
    final DelayedUiThread thread;

    DelayedUiRunnable(DelayedUiThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        DelayCallbackHost.onDelayFinished(thread.callbackHost);
        DelayCallbackHost.getReadyListener(thread.callbackHost).onReady();
    }
}
