/*
 * On each broadcast, starts the widget service with the ids of all placed traffic widgets, or
 * stops it when none are placed.
 */
package vpn.client.receiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import vpn.client.service.WidgetService;

public class TrafficTimerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Context appContext = context.getApplicationContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(appContext);
        ComponentName componentName = new ComponentName(appContext, TrafficWidgetProvider.class);
        // Queries by provider component, so the ids come from the system rather than from the
        // broadcast.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        Intent serviceIntent = new Intent(context, WidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetIds);

        // startService can throw, for example when background service starts are not allowed; the
        // failure is only printed.
        try {
            if (allWidgetIds.length > 0)
                context.startService(serviceIntent);
            else
                context.stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
