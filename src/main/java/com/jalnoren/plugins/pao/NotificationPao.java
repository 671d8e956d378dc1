/*
 * Builds and posts notifications on one channel. Each opens the app's launch activity when tapped
 * and cancels itself.
 */
package com.jalnoren.plugins.pao;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.jalnoren.R;
import com.jalnoren.app.App;

/**
 * Notifications on the app's own channel; tapping one opens the app.
 */
public class NotificationPao {
    private static final String CHANNEL = "jalnoren";

    /** Reminds the child to come back and play. */
    public static void createNotification() {
        App app = App.get();
        // Id 1 is fixed, so a new reminder replaces the previous one.
        show(1, app.getString(R.string.app_name), app.getString(R.string.notification_text), null, null);
    }

    /** @param icon and picture may be null */
    static void show(int id, String title, String text, Bitmap icon, Bitmap picture) {
        App app = App.get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(app);
        // Channels exist from API 26 on, and creating an existing channel again does not make a
        // second one.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, app.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL);
        }
        // The id is also the PendingIntent request code, so notifications with different ids get
        // separate intents. FLAG_IMMUTABLE is required from API 31.
        builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text)
                .setLargeIcon(icon).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, id, app.getPackageManager().getLaunchIntentForPackage(app.packName),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        if (picture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
        }
        // Posting with an id already shown replaces that notification.
        manager.notify(id, builder.build());
    }
}
