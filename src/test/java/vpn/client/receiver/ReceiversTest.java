/*
 * Robolectric tests that drive the app's receivers the way the system would and then check their
 * visible effects: notifications posted, alarms scheduled, services started or stopped, widget
 * text and stored events. Each test uses the same Application and reaches the notification and
 * alarm managers through Robolectric shadows. Broadcasts and fired alarms are only queued on the
 * main looper, so every path that sends one idles that looper before it asserts. Some receivers
 * are called directly through onReceive, which skips delivery and needs no idling.
 */
package vpn.client.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.AppSettings;
import unnamed.EventTracker;
import vpn.client.R;
import vpn.client.service.WidgetService;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds a connected Wi-Fi NetworkInfo and sends it in the connectivity-change broadcast. The
     * looper is idled because Robolectric delivers the broadcast only then, and without it the
     * receivers would not yet have run at the assertion.
     */
    private void connectWifi() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWifiConnectPostsAHotspotNotificationOnlyWithTheSettingOn() {
        // The case with the setting off runs first. A notification from the case with it on would
        // stay posted and hide a wrong post here.
        AppSettings.getInstance(app).setUnprotectedWifiNoti(false);
        connectWifi();
        assertNull(shadowOf(notifications()).getNotification(12144));

        AppSettings.getInstance(app).setUnprotectedWifiNoti(true);
        connectWifi();
        assertNotNull(shadowOf(notifications()).getNotification(12144));
    }

    @Test
    public void theReminderAlarmSetAtStartPostsTheReminder() {
        // No alarm is set in this test, so the one found must have been scheduled while the app
        // started.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.peekNextScheduledAlarm();
        assertNotNull(reminder);
        // Checking that no notification is posted before firing proves that the one read below
        // comes from the alarm.
        assertNull(shadowOf(notifications()).getNotification(0));
        alarms.fireAlarm(reminder);
        shadowOf(Looper.getMainLooper()).idle();
        String channel = shadowOf(notifications()).getNotification(0).getChannelId();
        // Both checks are needed: an id can be set on a notification whose channel was never
        // created.
        assertNotNull(channel);
        assertNotNull(notifications().getNotificationChannel(channel));
    }

    @Test
    public void placingAWidgetStartsItsServiceWhichShowsTheTrafficAndKeepsItsTimer() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Placing the widget runs the provider's update. The test expects that update to start
        // WidgetService, and nothing else runs it.
        int widgetId = widgets.createWidget(TrafficWidgetProvider.class, R.layout.layout_widget_provider);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WidgetService.class.getName(), start.getComponent().getClassName());

        // The service is run by hand with start id 1, because Robolectric only records that it was
        // started.
        Robolectric.buildService(WidgetService.class, start).create().startCommand(0, 1);
        // The view is the widget's RemoteViews as applied for this widget id, so it shows what the
        // service pushed.
        TextView download = widgets.getViewFor(widgetId).findViewById(R.id.twDownload);
        assertTrue(download.getText().toString().startsWith("Down "));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Each tick of the service's timer starts it again while a widget is placed.
        alarms.fireAlarm(timerTick(alarms));
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(WidgetService.class.getName(), again.getComponent().getClassName());
        // Start id 2 marks a second, distinct start of the same service.
        Robolectric.buildService(WidgetService.class, again).create().startCommand(0, 2);

    }

    @Test
    public void aTimerTickWithNoWidgetLeftStopsTheService() {
        // Robolectric cannot remove a placed widget; with none placed the tick sees what it sees
        // once the last one is gone.
        new TrafficTimerReceiver().onReceive(app, new Intent(app, TrafficTimerReceiver.class));
        // The tick has to stop the service and must not start it again, so both queues are
        // checked.
        assertEquals(WidgetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /**
     * Finds the alarm whose PendingIntent targets TrafficTimerReceiver. Other alarms, such as the
     * reminder set at start, are scheduled too, so the next alarm is not sure to be the tick. With
     * no match the test fails with a clear message.
     */
    private static ShadowAlarmManager.ScheduledAlarm timerTick(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()
                    .equals(TrafficTimerReceiver.class.getName())) {
                return alarm;
            }
        }
        throw new AssertionError("no timer tick set");
    }

    @Test
    public void referrerAndTrackerBroadcastsAreKeptAsEvents() {
        new AppInstallReferrerReceiver().onReceive(app, new Intent().putExtra("referrer", "utm_source=test"));
        new ExternalTrackerReceiver().onReceive(app, new Intent().putExtra("action", "prepare").putExtra("value", "p1"));
        new ExternalTrackerReceiver().onReceive(app, new Intent().putExtra("action", "establish").putExtra("value", "e1"));
        new ExternalTrackerReceiver().onReceive(app, new Intent().putExtra("action", "other").putExtra("value", "x"));
        // Four broadcasts give three events: the tracker broadcast with action "other" adds none.
        // The events are read in the order the calls were made, so index 0 is the referrer, 1 the
        // prepare and 2 the establish.
        List<Map<String, String>> events = EventTracker.with(app).getEvents();
        assertEquals(3, events.size());
        assertEquals("utm_source=test", events.get(0).get("referrer"));
        assertEquals(String.valueOf(EventTracker.VPN_PREPARE), events.get(1).get("type"));
        assertEquals("e1", events.get(2).get("value"));
    }
}
