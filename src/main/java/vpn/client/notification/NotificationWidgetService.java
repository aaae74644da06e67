/*
 * Keeps a foreground notification with buttons that open the main screen or one of four features.
 * onCreate posts the notification. Each feature button fires a PendingIntent that starts this same
 * service with an action string, and onStartCommand routes that action to a method. That method
 * starts MainActivity with a boolean extra named after the action and closes the notification
 * shade, so the action strings must match between showNotification and the switch.
 */
package vpn.client.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import vpn.client.R;
import vpn.client.activity.MainActivity;

public class NotificationWidgetService extends Service {

    /**
     * Id of the foreground notification; another notify with the same id would replace it.
     */
    private final int notificationId = 819512;
    /**
     * Channel id shared by createChannel and the notification builder; on Android O and later both
     * must use the same value.
     */
    private final String channelId = "vpn_secure_widget";

    public NotificationWidgetService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, a restart after the process is killed can deliver a null intent; the
        // service then just keeps running.
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }

        // Failures while starting an activity are printed and swallowed so the service keeps
        // running; an unknown action does nothing.
        try {
            switch (intent.getAction()) {
                case "action_vpn_server":
                    openVpnServer();
                    break;
                case "action_wifi_booster":
                    openWifiBooster();
                    break;
                case "action_wifi_protection":
                    openWifiProtection();
                    break;
                case "action_check_ip":
                    checkIp();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per service instance, so the notification is posted on the first start, before
        // the first onStartCommand.
        showNotification();
    }


    private void showNotification() {
        // On Android O and later the channel must exist before the notification is posted with
        // startForeground, or that notification is rejected.
        createChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setAutoCancel(false);

        String packageName = getPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.layout_notification_view);

        Intent openIntent = new Intent(NotificationWidgetService.this, MainActivity.class);
        // This PendingIntent targets an activity, so its request code 0 does not clash with the
        // service PendingIntents below.
        PendingIntent openAppPendingIntent = PendingIntent.getActivity(NotificationWidgetService.this, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.twlbtnShow, openAppPendingIntent);

        Intent vpnServerIntent = new Intent(getApplicationContext(), NotificationWidgetService.class);
        vpnServerIntent.setAction("action_vpn_server");
        // All four service PendingIntents use request code 0, but their intents differ by action,
        // so the system keeps them separate and they do not overwrite one another.
        PendingIntent vpnServerPendingIntent = PendingIntent.getService(NotificationWidgetService.this, 0, vpnServerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.twlbtnVpnServer, vpnServerPendingIntent);

        Intent wifiBoosterIntent = new Intent(getApplicationContext(), NotificationWidgetService.class);
        wifiBoosterIntent.setAction("action_wifi_booster");
        PendingIntent wifiBoosterPendingIntent = PendingIntent.getService(NotificationWidgetService.this, 0, wifiBoosterIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.twlbtnWifiBooster, wifiBoosterPendingIntent);

        Intent wifiProtectionIntent = new Intent(getApplicationContext(), NotificationWidgetService.class);
        wifiProtectionIntent.setAction("action_wifi_protection");
        PendingIntent wifiPendingIntent = PendingIntent.getService(NotificationWidgetService.this, 0, wifiProtectionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.twlbtnWifiProtection, wifiPendingIntent);

        Intent checkIpIntent = new Intent(getApplicationContext(), NotificationWidgetService.class);
        checkIpIntent.setAction("action_check_ip");
        PendingIntent checkIpPendingIntent = PendingIntent.getService(NotificationWidgetService.this, 0, checkIpIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.twlbtnCheckIp, checkIpPendingIntent);

        builder.setCustomContentView(remoteViews);
        // Promotes the service to the foreground with this notification, which keeps it running
        // while the notification is shown.
        startForeground(notificationId, builder.build());
    }

    private void createChannel() {
        // Notification channels exist only from Android O; earlier versions ignore the builder's
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "Widget";

            String description = "";
            int importance = NotificationManager.IMPORTANCE_LOW;

            // Creating a channel whose id already exists does not add a duplicate, so calling this
            // on every start is fine.
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);

            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Open VPN Server
     */
    private void openVpnServer() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity and passes it this intent instead of creating
        // a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("action_vpn_server", true);
        startActivity(intent);

        // Collapses the notification shade so the opened activity is visible.
        sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Open WiFi Booster
     */
    private void openWifiBooster() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Same flow as openVpnServer, differing only in the extra key.
        intent.putExtra("action_wifi_booster", true);
        startActivity(intent);

        sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Open WiFi Protection
     */
    private void openWifiProtection() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Same flow as openVpnServer, differing only in the extra key.
        intent.putExtra("action_wifi_protection", true);
        startActivity(intent);

        sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Open Check IP
     */
    private void checkIp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Same flow as openVpnServer, differing only in the extra key.
        intent.putExtra("action_check_ip", true);
        startActivity(intent);

        sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

}
