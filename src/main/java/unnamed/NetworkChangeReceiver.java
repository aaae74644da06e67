/*
 * Broadcast receiver bound to the main activity that reacts to each network change broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.valvinex.whatismyip.WhatIsMyIpActivity;

/**
 * Handle network changes (disconnect, reconnect, etc...)
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    final WhatIsMyIpActivity activity;

    public NetworkChangeReceiver(WhatIsMyIpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the activity's network check passes, the IP info is reloaded; otherwise the
        // activity shows its loading state.
        if (WhatIsMyIpActivity.checkNetwork(activity, context)) {
            activity.loadIpInfo();
        } else {
            activity.showLoading();
        }
    }
}
