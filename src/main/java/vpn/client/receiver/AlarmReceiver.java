/*
 * Posts a reminder notification on a repeating, inexact alarm. scheduleAlarm registers a broadcast
 * back to this receiver about six hours ahead and every eight hours after that, and cancelAlarm
 * removes it. Each delivery runs onReceive, which stores the context in a field and posts a
 * notification that opens MainActivity.
 */
package vpn.client.receiver;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import vpn.client.R;
import vpn.client.activity.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set by onReceive before showNotification runs; calling showNotification first fails on a
     * null context.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        showNotification();
    }

    public void showNotification(){
        Intent intent= new Intent(context,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent=PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews contentView=new RemoteViews(context.getPackageName(),R.layout.notification_alarm);
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context, "reminder")
                .setContent(contentView)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);   // clear when click
        NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the previous reminder, which uses the same id 0, before posting a new one.
        notificationManager.cancel(0);
        // On Android O and later the "reminder" channel must exist before notify, or the
        // reminder is not shown; repeating the call keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("reminder", "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(0 ,builder.build());   // send notification
    }


    public static void scheduleAlarm(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null...!");
        }
        // Uses the elapsed-realtime clock with wakeup: the first delay is 6 * 60 * 60 * 1000 =
        // 21,600,000 ms and the interval is 28,800,000 ms, and inexact scheduling lets the system
        // shift both.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Same request code, component and flags as in cancelAlarm; scheduling again matches the
        // existing PendingIntent, so AlarmManager replaces the earlier alarm instead of adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
        /* Set the alarm to start at approximately 6 hours in the future, and repeat
           * every 8 hours.
           */
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (6 * 60 * 60 * 1000),
                8 * 60 * 60 * 1000,pendingIntent);
    }


    public static void cancelAlarm(Context context) {
        // Builds a PendingIntent equal to the one from scheduleAlarm, which is what lets cancel
        // find and remove that alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}
