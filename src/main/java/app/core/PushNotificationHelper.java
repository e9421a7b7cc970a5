/*
 * Posts a system notification for a push message, making sure the "default" channel exists on API
 * 26 and later before building against it. Tapping the notification opens PushLaunchActivity with
 * the foreground flag, visible activity name and message as extras, under the same keys that
 * activity reads back.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.brarerix.mobile.R;

public final class PushNotificationHelper {
    public static void showPushNotification(Context context, PushMessage pushMessage, boolean isAppForeground, String currentVisibleActivity) {
        int smallIcon;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = new NotificationChannel("default", context.getString(R.string.push_notification_channel_name), 4);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The builder uses the same channel id as the channel created above; the big text style
        // shows the full message, and auto-cancel removes the notification once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default").setContentTitle(pushMessage.title).setContentText((CharSequence) pushMessage.message).setStyle(new NotificationCompat.BigTextStyle().bigText(pushMessage.message)).setColor(-40448).setCategory("msg").setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setAutoCancel(true).setPriority(1);
        Intent intent = new Intent(context, PushLaunchActivity.class).addFlags(1140850688).putExtra("appForegroundState", isAppForeground).putExtra("appCurrentVisibleActivityString", currentVisibleActivity).putExtra("appPushMessage", pushMessage);
        if (Build.VERSION.SDK_INT > 23) {
            smallIcon = R.drawable.ic_push_notification_small;
        } else {
            smallIcon = R.drawable.ic_push_notification_small_legacy;
        }
        // Using the current time as request code gives each notification its own PendingIntent, so
        // its extras are not shared with an earlier notification's.
        NotificationCompat.Builder notificationBuilder = builder.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 134217728)).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_push_notification_large)).setSmallIcon(smallIcon);
        new NotificationCompat.WearableExtender().extend(notificationBuilder);
        // The time-based id means each push adds a new notification; two posted within the same
        // millisecond share an id, so the later one replaces the earlier.
        NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
