/*
 * Checks the reminder round trip: scheduling sets alarms, and firing them posts notifications
 * titled with the app's label. A fresh launch is expected to clear them. Each alarm's
 * PendingIntent is sent by hand, and the main looper is idled so the broadcasts reach onReceive.
 */
package com.teltano.sugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.teltano.b2.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {
    @Test
    public void scheduledMessagesArePostedAndClearedWhenTheGameStartsAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sugar.scheduleNotification("Your energy is full", 60);
        Sugar.scheduleNotification("A gift waits", 120);
        // The repeated text has the same hash and so the same request code, and
        // FLAG_UPDATE_CURRENT reuses its PendingIntent. The alarm manager replaces the alarm
        // already set for that intent, which leaves two alarms, not three.
        Sugar.scheduleNotification("A gift waits", 180);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarm.operation.send();
        }
        // The sent broadcasts are only queued, and idling the main looper runs onReceive for each.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        Set<String> texts = new HashSet<>();
        for (Notification notification : notifications.getAllNotifications()) {
            texts.add(notification.extras.getString(Notification.EXTRA_TEXT));
            // The title comes from the application's label, not from the message.
            assertEquals("B2", notification.extras.getString(Notification.EXTRA_TITLE));
        }
        assertEquals(Set.of("Your energy is full", "A gift waits"), texts);

        // A second launch must leave no posted notification.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, notifications.size());
    }
}
