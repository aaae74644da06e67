/*
 * Updates the traffic widgets so that tapping the logo opens MainActivity, then starts the widget
 * service with the ids of every placed widget.
 */
package vpn.client.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import vpn.client.R;
import vpn.client.activity.MainActivity;
import vpn.client.service.WidgetService;

/**
 * Implementation of App Widget functionality.
 */
public class TrafficWidgetProvider extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // All ids of this provider, which can be more than the appWidgetIds being updated; the
        // service receives this full list.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TrafficWidgetProvider.class));
        for (int appWidgetId : appWidgetIds) {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of
            // stacking a new one.
            Intent intent = new Intent(context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Every widget uses the same request code and intent, so all of them share one
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_provider);
            remoteViews.setOnClickPendingIntent(R.id.ivwlogo, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        // Starts the service only when this update covers at least one widget; a failure to start
        // it is printed and ignored.
        if (appWidgetIds.length > 0) {
            try {
                Intent intent = new Intent(context.getApplicationContext(), WidgetService.class);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetIds);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
