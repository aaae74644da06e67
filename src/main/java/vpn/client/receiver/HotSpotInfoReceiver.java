/*
 * Reacts to a connectivity broadcast that reports a connected Wi-Fi or mobile network, if the
 * hotspot notification setting is on, by posting one of four prompts chosen at random. onReceive
 * filters the broadcast, and checkShowNotification picks one index into three string-array
 * resources and a fixed id list. showNotification maps the id to the activity to open, replaces
 * the previous prompt under one fixed notification id and records when it was shown.
 */
package vpn.client.receiver;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import unnamed.AppSettings;
import unnamed.AppUtils;

import vpn.client.R;
import vpn.client.activity.CheckMyIpActivity;
import vpn.client.activity.MainActivity;
import vpn.client.activity.WifiProtectorActivity;

/**
 * Shows a notification when the device connects to a Wi-Fi or mobile network
 */
public class HotSpotInfoReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = 12144;
    private final String tag = HotSpotInfoReceiver.class.getName();
    /**
     * Saved in onReceive for cancelNotification, which reads it instead of taking a parameter.
     */
    private Context context;

    public HotSpotInfoReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips the sticky connectivity broadcast replayed at registration, so only real changes
        // trigger a prompt.
        if (isInitialStickyBroadcast()) {
            return;
        }

        this.context = context;
        String action = intent.getAction();

        // A null or empty action, or the user setting turned off, ends handling before any network
        // check.
        if (TextUtils.isEmpty(action) || !AppSettings.getInstance(context).isHotspotNotificationEnabled()) {
            return;
        }

        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            try {
                // Any exception here, such as a missing network-info extra, is printed and
                // swallowed so the broadcast cannot crash the app.
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Disconnect events of these types are ignored.
                    if (info.isConnected()) {
                        handleConnectivityChange(context, info.getType());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Util method to handle network connectivity changes
     * @param context
     * @param networkType
     */
    private void handleConnectivityChange(Context context, int networkType) {
        Log.i(tag, "onConnectivityChange");
        checkShowNotification(context);
    }

    /**
     * Util method to show a randomly chosen user notification
     * @param context
     */
    private void checkShowNotification(Context context) {
        // ids must stay in the same order as the entries of the three string arrays, since one
        // index selects from all four.
        String[] ids = new String[]{"change_ip", "display_ip", "wifi_booster", "protect_wifi"};
        String[] titles = context.getResources().getStringArray(R.array.noti_title);
        String[] actions = context.getResources().getStringArray(R.array.noti_action);
        String[] subTitles = context.getResources().getStringArray(R.array.noti_subtitle);

        // The index is bounded by the titles array only, so ids, actions and subTitles need at
        // least as many entries or the lookup below fails.
        int i = AppUtils.randomInRange(0, titles.length - 1);
        showNotification(context, titles[i], subTitles[i], actions[i], ids[i]);
        Log.i(tag, "checkShowNotification: show notification !");
    }

    /**
     * Util method for show notification
     * @param context
     * @param title
     * @param subtitle
     * @param actionName
     * @param id
     */
    private void showNotification(Context context, String title, String subtitle, String actionName, String id) {
        Intent intent;
        // An unknown id falls back to the same intent as change_ip.
        switch (id) {
            case "wifi_booster":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("auto_boost", true);
                break;
            case "protect_wifi":
                intent = new Intent(context, WifiProtectorActivity.class);
                break;
            case "change_ip":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("auto_connect", true);
                break;
            case "display_ip":
                intent = new Intent(context, CheckMyIpActivity.class);
                break;
            default:
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("auto_connect", true);
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Uses the current time, truncated to int, as the request code, so each prompt gets its
        // own PendingIntent instead of updating the previous one's extras.
        int pendingIntentId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_hotspot);
        contentView.setTextViewText(R.id.twTitle, title);
        contentView.setTextViewText(R.id.twContent, subtitle);
        contentView.setTextViewText(R.id.twAction, actionName);

        // Removes the previous notification, which uses the same id, before posting a new one.
        cancelNotification();
        // Records the show time even when the notification manager turns out to be missing below.
        AppSettings.getInstance(context).setLastNotificationTime(System.currentTimeMillis());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if  (notificationManager == null) return;

        // On Android O and later this channel id must match the channel created below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel")
                .setContent(contentView)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);   // clear when click

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createChannel();
            // Registering an existing channel id again keeps that channel, so its importance is
            // fixed after the first call.
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());   // send notification

    }

    /**
     * Util method for clear notification
     */
    private void cancelNotification() {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Any failure here is ignored.
            notificationManager.cancel(NOTIFICATION_ID);
        } catch (Exception e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private NotificationChannel createChannel() {
        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        return new NotificationChannel("channel", "channel", importance);
    }

}
