/*
 * Broadcast receiver bound to one viewer activity. On each broadcast it triggers the activity's
 * retry action with the activity's retry view, but only when shouldRetry returns true for it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.valvinex.common.internal.consent.ConsentViewerActivity;

public final class ConsentRetryReceiver extends BroadcastReceiver {

    final ConsentViewerActivity activity;

    public ConsentRetryReceiver(ConsentViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConsentViewerActivity.shouldRetry(activity)) {
            activity.onRetry(ConsentViewerActivity.getRetryView(activity));
        }
    }
}
