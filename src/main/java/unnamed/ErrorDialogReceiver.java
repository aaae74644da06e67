/*
 * Shows an alert dialog with a title, a message and an okay button for each broadcast it receives,
 * unless the activity is finishing. The okay button's listener is built from this receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import vpn.client.R;
import vpn.client.activity.MainActivity;

public class ErrorDialogReceiver extends BroadcastReceiver {

    final MainActivity activity;

    public ErrorDialogReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Showing a dialog on a finishing activity can fail with a bad window token, so this case
        // is skipped.
        if (!this.activity.isFinishing()) {
            new AlertDialog.Builder(this.activity)
                    .setTitle(R.string.updated_title)
                    .setMessage(R.string.updated_description)
                    .setPositiveButton(R.string.okay, new DialogOkListener(this))
                    .create()
                    .show();
        }
    }
}
