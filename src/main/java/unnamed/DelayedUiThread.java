/*
 * Background thread that waits about three seconds, then posts a DelayedUiRunnable to the
 * activity's UI thread so the callback host is notified there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

import net.valvinex.support.ui.DelayCallbackHost;

public class DelayedUiThread extends Thread {
    final DelayCallbackHost callbackHost;
    final Context context;

    public DelayedUiThread(DelayCallbackHost host, Context context) {
        callbackHost = host;
        this.context = context;
    }

    @Override
    public void run() {
        super.run();

        int waiting = 0;
        int targetWaitTime = 3000;
        int interval = 100;

        // Thirty sleeps of 100 ms make up the 3000 ms; an interrupt only cuts the current sleep
        // short, and the loop still counts that step and continues.
        while (waiting < targetWaitTime) {
            try {
                sleep(interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            waiting += interval;
        }

        // The context must be an Activity: anything else fails the cast, and null fails
        // requireNonNull.
        Objects.requireNonNull((Activity) context).runOnUiThread(new DelayedUiRunnable(this));
    }
}
