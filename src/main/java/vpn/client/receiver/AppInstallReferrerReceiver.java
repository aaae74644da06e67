/*
 * Sends the referrer extra of an incoming broadcast as a tracking event, unless tracking is turned
 * off in the app configuration.
 */
package vpn.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AppConfig;
import unnamed.EventTracker;

public class AppInstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (AppConfig.getInstance().isTrackingDisabled())
            return;

        // Broadcasts without extras are ignored; a missing referrer key is sent as a null value.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            EventTracker.with(context).newEvent(0)
                    .put("referrer", extras.getString("referrer"))
                    .send();
        }
    }

}
