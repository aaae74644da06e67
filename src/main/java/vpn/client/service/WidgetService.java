/*
 * Refreshes the traffic widgets whose ids arrive in the start intent. Each start reads the
 * device-wide received and sent byte totals and formats them with
 * DisconnectedReportActivity.readableFileSize. It then pushes one RemoteViews to every given id
 * and sets a one-shot alarm that fires TrafficTimerReceiver after UPDATE_INTERVAL_MS. A start
 * without ids stops the service and sets no alarm, which ends the cycle.
 */
package vpn.client.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;
import vpn.client.R;
import vpn.client.activity.DisconnectedReportActivity;
import vpn.client.activity.MainActivity;
import vpn.client.receiver.TrafficTimerReceiver;

/**
 * Shows the device's traffic on every placed traffic widget, and sets the timer whose tick
 * updates them again while any widget is placed.
 */
public class WidgetService extends Service {
    /** How often the widgets are updated. */
    static final long UPDATE_INTERVAL_MS = 60_000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, counts the same as an intent without ids.
        int[] widgetIds = intent == null ? null : intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (widgetIds == null || widgetIds.length == 0) {
            stopSelf();
            return START_NOT_STICKY;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        // Element 0 and element 1 of each result fill the two placeholders of the widget_download
        // and widget_upload strings.
        String[] download = DisconnectedReportActivity.readableFileSize(TrafficStats.getTotalRxBytes());
        String[] upload = DisconnectedReportActivity.readableFileSize(TrafficStats.getTotalTxBytes());
        // The same intent as the provider's, so the logo keeps opening the app.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_widget_provider);
        views.setOnClickPendingIntent(R.id.ivwlogo, open);
        views.setTextViewText(R.id.twDownload, getString(R.string.widget_download, download[0], download[1]));
        views.setTextViewText(R.id.twUpload, getString(R.string.widget_upload, upload[0], upload[1]));
        // updateAppWidget replaces each widget's whole layout, so the click intent must be set
        // again on every update, not only the texts.
        manager.updateAppWidget(widgetIds, views);
        AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent tick = PendingIntent.getBroadcast(this, 0, new Intent(this, TrafficTimerReceiver.class), 0);
        // An ELAPSED_REALTIME alarm fires once and does not wake the device, and each update
        // schedules the next. The same intent with request code 0 yields the same PendingIntent,
        // so a later set replaces the pending alarm instead of adding a second one.
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + UPDATE_INTERVAL_MS, tick);
        // If the service is killed, the system restarts it with a null intent, and the check at
        // the top turns that restart into a stop.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
