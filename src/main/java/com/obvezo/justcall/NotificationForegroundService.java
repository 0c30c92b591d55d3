/*
 * Keeps an ongoing-call notification posted and runs this service in the foreground with it.
 * onStartCommand copies the status, contact name and number from the intent extras and normalizes
 * the name and number through ActivityTracker. It then builds the notification: a bold contact
 * name as the title (the number when the name is empty), the status as the text with "Ongoing
 * Call" as the default, a tap that opens OnCallActivityNewPK, and an end-call action that opens
 * the same activity with ACTION_CANCEL_CALL. From Android O the notification channel is created
 * once, and earlier versions set high priority instead.
 */
package com.obvezo.justcall;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;

import common.ActivityTracker;

public class NotificationForegroundService extends Service {

    String contactName;
    String phoneNumber;
    /**
     * The same id is passed to notify and startForeground, so each start replaces the posted
     * notification instead of adding another one.
     */
    int notificationId = 1234;
    String callStatus = "";
    private NotificationManager notificationManager;
    private NotificationManager lastNotificationManager;
    NotificationCompat.Builder notificationBuilder;
    Spannable contentTitle;

    public NotificationForegroundService() {
        contactName = "";
        phoneNumber = "";
    }

    private void showOngoingCallNotification() {

        if(callStatus == null || callStatus.equals("")) {
            callStatus = "Ongoing Call";
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "some_channel_id";

            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID,
                        "on_call_channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                channel.setDescription("on_call_channel_description");
                channel.enableVibration(false);
                notificationManager.createNotificationChannel(channel);
            }

            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            Intent  on_call_screen_intent = new Intent(this, OnCallActivityNewPK.class);
            Intent cancelIntent = new Intent(this, OnCallActivityNewPK.class);

            cancelIntent.setAction("ACTION_CANCEL_CALL"); // set action for hang up

            // Both PendingIntents use request code 0 and the same activity but differ in action,
            // which is part of Intent equality, so the system keeps them as two separate
            // PendingIntents.
            PendingIntent pendingCancelIntent = PendingIntent.getActivity(this, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent launchPendingIntent = PendingIntent.getActivity(this, 0, on_call_screen_intent, PendingIntent.FLAG_IMMUTABLE);

            // A null or empty name falls back to the number, so the title shows the number when no
            // contact name came in.
            if(contactName==null ||contactName.equals("")) {
                contactName = phoneNumber;
            }
            // If the name is still null here, building the span throws and the exception is
            // ignored, so contentTitle keeps the value from an earlier call, or null on the first
            // call.
            try {
                contentTitle = new SpannableString(contactName);
                contentTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, contactName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e) {}

            notificationBuilder.setContentTitle(contentTitle)
                    .setSmallIcon(R.drawable.ic_noti_icon)
                    .setContentText(callStatus)
                    .setDefaults(-1)
                    .setAutoCancel(false)
                    .addAction(android.R.drawable.ic_menu_delete, getString(R.string.end_call), pendingCancelIntent)
                    .setContentIntent(launchPendingIntent)
                    .setTicker("Ongoing Call")
                    .setShowWhen(true);

        } else {
            notificationBuilder = new NotificationCompat.Builder(this);

            PendingIntent cancelPendingIntent, launchPendingIntent;
            Intent on_call_screen_intent, cancelIntent;

            on_call_screen_intent = new Intent(this, OnCallActivityNewPK.class);

            cancelIntent = new Intent(this, OnCallActivityNewPK.class);
            cancelIntent.setAction("ACTION_CANCEL_CALL"); // set action for hang up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cancelPendingIntent = PendingIntent.getActivity(this, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
                launchPendingIntent = PendingIntent.getActivity(this, 0, on_call_screen_intent, PendingIntent.FLAG_IMMUTABLE);
            }
            else{
                cancelPendingIntent = PendingIntent.getActivity(this, 0, cancelIntent, 0);
                launchPendingIntent = PendingIntent.getActivity(this, 0, on_call_screen_intent, 0);
            }

            if(contactName==null ||contactName.equals("")) {
                contactName = phoneNumber;
            }
            try {
                contentTitle = new SpannableString(contactName);
                contentTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, contactName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }catch (Exception e) {}

            notificationBuilder.setContentTitle(contentTitle)
                    .setSmallIcon(R.drawable.ic_noti_icon)
                    .setContentText(callStatus)
                    .setDefaults(-1)
                    .setAutoCancel(true)
                    .addAction(android.R.drawable.ic_menu_delete, getString(R.string.end_call), cancelPendingIntent)
                    .setContentIntent(launchPendingIntent)
                    .setTicker("Ongoing Call")
                    .setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        notificationBuilder.setUsesChronometer(true);

        Notification noti = notificationBuilder.build();
        // Assigning the flags marks the notification ongoing and not clearable. It also overrides
        // the auto-cancel flag that setAutoCancel(true) set on older versions.
        noti.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        notificationManager.notify(notificationId, noti);
        lastNotificationManager = notificationManager;

        // From Android Q, startForeground takes a service type, and here that type is the
        // microphone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                    notificationId, noti,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            );
        } else {
            startForeground(notificationId, noti);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Missing extras come back as null; showOngoingCallNotification turns a null or empty
        // status into "Ongoing Call".
        callStatus = intent.getStringExtra("callStatus");
        contactName = intent.getStringExtra("nameofcontact");
        phoneNumber = intent.getStringExtra("realtonumbertemp");
        contactName = ActivityTracker.normalize(contactName);
        phoneNumber = ActivityTracker.normalize(phoneNumber);

        showOngoingCallNotification();
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service with a null intent; it runs again only when it is started again.
        return START_NOT_STICKY;
    }
}
