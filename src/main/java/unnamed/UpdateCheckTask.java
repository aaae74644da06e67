/*
 * Dialog task whose execute step asks LatestRelease to check for an update for MainActivity and
 * passes the result to UpdateCheckCallback.
 */
package unnamed;

import android.content.Context;

import net.valvinex.common.latestrelease.LatestRelease;

import vpn.client.activity.MainActivity;

public class UpdateCheckTask extends BaseDialogTask {

    final MainActivity activity;

    public UpdateCheckTask(MainActivity activity, Context context,
                    String cancelText, int cancelTime) {
        super(context, cancelText, cancelTime);
        this.activity = activity;
    }

    @Override
    protected void execute() {
        LatestRelease.getInstance().checkForUpdate(this.activity,
                new UpdateCheckCallback(this)
        );
        // complete() is called as soon as checkForUpdate returns, not from the callback.
        complete();
    }
}
