/*
 * Shows an unread count on the launcher icon. Each queued intent carries a badgeCount extra, and
 * any notifications already shown are cleared first. A non-zero count is then posted as a
 * notification, and ShortcutBadger is given that notification with the count so it can set the
 * badge. IntentService handles one intent at a time on its worker thread, so the manager from
 * onCreate and the id counter are never touched concurrently.
 */
package com.cydanor.service;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.cydanor.R;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeIntentService extends IntentService {

    private NotificationManager notificationManager;
    /**
     * Incremented before each post, so the first notification gets id 1; ids only climb within one
     * service instance.
     */
    private int notificationId = 0;

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        NotificationChannel channel = new NotificationChannel("me.leolin.shortcutbadger.example", "畅聚", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            int badgeCount = intent.getIntExtra("badgeCount", 0);
            notificationManager.cancelAll();

            // Because cancelAll ran first, a count of 0 clears the old notification and posts
            // nothing; 0 is also used when the extra is missing.
            if (badgeCount == 0) return;

            notificationId += 1;

            // The badge is applied through a notification carrying the count.
            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentTitle("NewMessages")
                    .setContentText("You've received " + badgeCount + " messages.")
                    .setSmallIcon(R.mipmap.icon_launcher);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
                builder.setChannelId("me.leolin.shortcutbadger.example");
            }

            Notification notification=builder.build();
            ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);
            notificationManager.notify(notificationId, notification);
        }
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }
}
