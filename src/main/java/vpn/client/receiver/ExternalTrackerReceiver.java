/*
 * Forwards a broadcast's value extra to the tracker as a prepare or establish step, chosen by the
 * action extra; any other action is ignored.
 */
package vpn.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.MainApplication;

import unnamed.ExternalTracker;

public class ExternalTrackerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra("action");
        String label = intent.getStringExtra("label");
        String value = intent.getStringExtra("value");

        // Putting the constant first keeps a missing action extra from throwing.
        if ("prepare".equals(action)) {
            ExternalTracker.getInstance().onPrepare(value, MainApplication.getInstance());
        } else if ("establish".equals(action)) {
            ExternalTracker.getInstance().onEstablish(value, MainApplication.getInstance());
        }
    }

}
