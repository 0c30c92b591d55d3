// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class OSNotificationReceivedEvent {
    static final String CHANNEL = "onesignal_default";

    private final Context context;
    private final OSNotification notification;
    private boolean completed;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public OSNotification c() {
        return getNotification();
    }

    public void b(OSNotification shown) {
        complete(shown);
    }

    /** Ends the handling: the given notification is shown, null shows nothing. Only the first call counts. */
    public synchronized void complete(OSNotification shown) {
        if (completed) return;
        completed = true;
        if (shown == null) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(shown.getTitle())
                .setContentText(shown.getBody())
                .setAutoCancel(true);
        if (shown instanceof OSMutableNotification && ((OSMutableNotification) shown).extender != null) {
            builder = ((OSMutableNotification) shown).extender.extend(builder);
        }
        manager.notify(shown.payload.optString("id", String.valueOf(System.nanoTime())).hashCode(), builder.build());
    }
}
