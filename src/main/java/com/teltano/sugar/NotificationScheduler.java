package com.teltano.sugar;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Reminds the player later: an alarm brings the message back here, and it is posted as a
 * notification that opens the game. The message's hash is both the alarm's request code and the
 * notification's id, so the same message replaces its earlier one.
 */
public class NotificationScheduler extends BroadcastReceiver {
    static void schedule(String data, float delayInSeconds) {
        // Uses the activity registered with Sugar, so scheduling works only after the game has
        // started.
        Context context = Sugar.activity;
        Intent intent = new Intent(context, NotificationScheduler.class).putExtra("data", data);
        // The same text gives the same request code and an equal intent, so its earlier alarm is
        // replaced. Different texts whose hashes collide replace each other too.
        PendingIntent pending = PendingIntent.getBroadcast(context, data.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Seconds become milliseconds, e.g. 1.5 gives 1500; the fraction below a millisecond is
        // dropped. RTC_WAKEUP wakes the device when the time comes.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) (delayInSeconds * 1000), pending);
    }

    /**
     * The player is back, so the reminders posted before are cleared.
     */
    static void init() {
        ((NotificationManager) Sugar.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("data");
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        // The title is the app's label. Tapping opens the launch activity and removes the
        // notification. Posting under the text's hash replaces an earlier one with the same text.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(DrawableIds.ic_notify)
                .setContentTitle(context.getApplicationInfo().loadLabel(pm))
                .setContentText(data)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, 0))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(data.hashCode(), notification);
    }
}
