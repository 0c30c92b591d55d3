/*
 * Reacts to each OneSignal push handled in the background, choosing a branch by the payload's
 * "view" field. A "callers_in_queue" push starts a POST carrying the session hash.
 * handleQueueUpdate parses its response, stores the caller count, sends a badge-update intent and,
 * when the queue notification setting is 1, refreshes one ongoing notification. Group, team and
 * other message pushes become intents carrying the relevant numbers or ids. The fields hold the
 * last payload's view and numbers, and shouldVibrate lets a run of queue updates vibrate only
 * once.
 */
package com.obvezo.justcall;

import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

import l4.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import common.SessionPrefs;

public class OneSignalBackground implements OneSignal.OSRemoteNotificationReceivedHandler {
    private String view;
    private String toNumber;
    private String fromNumber;
    private String clientNumber;
    /**
     * Starts true, is cleared after the first vibrating "enter" update, and is set true again only
     * when the stored count reads 0. One non-empty stretch of the queue therefore vibrates at most
     * once.
     */
    private boolean shouldVibrate = true;

    public void broadcastIncomingMessage(Context context, String jcNumber, String clientNumber)
    {
        // The receiver reads the numbers under "JCNUMBER" and "CLIENTNUMBER". Every intent this
        // class sends without a target class goes through the same q2.a_2.b(context).d call.
        Intent broadcastIntent = new Intent("INCOMING_MESSAGE");
        broadcastIntent.putExtra("JCNUMBER", jcNumber);
        broadcastIntent.putExtra("CLIENTNUMBER", clientNumber);
        q2.a_2.b(context).d(broadcastIntent);
    }

    private void handleQueueUpdate(final Context context, String finalQueueStatusType, String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getInt throws JSONException when "queue" is missing or not a number. The catch below
            // only prints the trace, so nothing is stored, broadcast or shown.
            int popup = jsonObject.getInt("queue");
            // The stored value is the count, whether or not "queues_data" is present. For example,
            // {"queue":3} and {"queue":3,"queues_data":...} both store 3.
            SessionPrefs.setCallersInQueue(context,popup);
            // The badge intent goes out for every parsed response, whatever the notification
            // setting checked next.
            Intent dismissDailogBadge = new Intent("ACTION_UPDATE_CALLERS_IN_QUEUE_BADGE");
            q2.a_2.b(context).d(dismissDailogBadge);

            if (SessionPrefs.getQueueNotificationSetting(context.getApplicationContext()) == 1) {
                Intent dismissResumeIncomingCaller = new Intent(context, IncomingCallNotificationService.class);
                if (finalQueueStatusType.equals("exit")) {
                    dismissResumeIncomingCaller.setAction("ACTION_DISMISS_CALLERS_IN_QUEUE");
                } else {
                    dismissResumeIncomingCaller.setAction("ACTION_CALLERS_IN_QUEUE");
                }
                // The status type is passed on so that only an "enter" update can vibrate; the
                // count shown is read from SessionPrefs, not taken from this method.
                showCallersInQueueNotification(context, finalQueueStatusType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showCallersInQueueNotification(final Context context, String finalQueueStatusType) {
        // The count is read back from SessionPrefs rather than passed in, so it is the value
        // handleQueueUpdate stored just before.
        int callersInQueue = SessionPrefs.getCallersInQueue(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty queue removes the notification with id 10241 and re-arms vibration for the next
        // time callers arrive.
        if (callersInQueue == 0) {
            shouldVibrate = true;
            notificationManager.cancel(10241);
            return;
        }

        String message;
        // Only exactly one caller gets the singular text; 3 callers gives "You have 3 callers in
        // queue."
        if (callersInQueue == 1) {
            message = "You have 1 caller in queue.";
        } else {
            message = "You have " + callersInQueue + " callers in queue.";
        }

        String channelId = "callers_in_queue";
        Intent intent = new Intent(context, CallersInQueueActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction("ACTION_DISMISS_CALLERS_IN_QUEUE");
        PendingIntent pendingIntent;
        // Request code 10241 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates.
        // FLAG_IMMUTABLE is added only from API 23, where that flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 10241, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 10241, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification;
        // From API 26 a notification needs a channel. Creating "callers_in_queue" on every update
        // does not reset it, because recreating an existing channel keeps the importance it
        // already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Callers in queue", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            // The notification is ongoing and not auto-cancelled, so it stays until the zero-count
            // path cancels id 10241. setOnlyAlertOnce keeps count changes from alerting again.
            // Priority 2 and visibility 1 are the maximum-priority and public-visibility
            // constants.
            notification = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                    .setSmallIcon(R.drawable.ic_phone)
                    .setContentTitle("Callers in queue")
                    .setVisibility(1)
                    .setContentText(message)
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setContentIntent(pendingIntent)
                    .setPriority(2)
                    .setOngoing(true)
                    .build();
        } else {

            notification = new NotificationCompat.Builder(context.getApplicationContext())
                    .setSmallIcon(R.drawable.ic_phone)
                    .setContentTitle("Callers in queue")
                    .setVisibility(1)
                    .setContentText(message)
                    .setAutoCancel(false)
                    .setDefaults(NotificationCompat.PRIORITY_MAX)
                    .setOnlyAlertOnce(true)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setContentIntent(pendingIntent)
                    .setPriority(2)
                    .setOngoing(true)
                    .build();
        }
        // The pattern {0, 250, 10, 250} means no delay, 250 ms on, 10 ms off, then 250 ms on; -1
        // plays it once without repeating.
        if (shouldVibrate && finalQueueStatusType.equals("enter")) {
            Vibrator v = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(new long[]{0, 250, 10, 250}, -1);
            shouldVibrate = false;
        }
        // Reusing id 10241 replaces the earlier queue notification instead of adding another.
        notificationManager.notify(10241, notification);
    }

    /**
     * Sets priority 2 (maximum) and defaults -1, which turns on every default sound, vibration and
     * light flag. remoteNotificationReceived passes it to notification.T.
     */
    private static NotificationCompat.Builder applyHighPriority(NotificationCompat.Builder builder){
        builder.setPriority(2).setDefaults(-1);
        return builder;
    }


    private static void onQueueError(VolleyError error) {

    }

    private void broadcastGroupMessage(Context context, String conversationSid, String groupName, String to) {

        //this is to communicate with the activity as well as perfoming some changes within  the activity

        Intent intent = new Intent("INCOMING_GROUP_MESSAGE");
        // These extra keys must match what the receiver of "INCOMING_GROUP_MESSAGE" reads.
        intent.putExtra("groupName", groupName);
        intent.putExtra("to", to);
        intent.putExtra("conversationSid", conversationSid);

        q2.a_2.b(context).d(intent);
    }

    @Override
    public void remoteNotificationReceived(final Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserIdentifier(context));
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(context));
        final OSMutableNotification notification = notificationReceivedEvent.c()
                .p();
        notification.T(OneSignalBackground::applyHighPriority);
        JSONObject data = notificationReceivedEvent.c().d();
        if (data != null) {
            // A missing "view" becomes "", which matches none of the named views and falls to the
            // final else branch.
            view = data.optString("view", "");
            if (view.equals("callers_in_queue")) {
                // When "queue_status_type" is absent, the update counts as "exit". It can still
                // refresh or cancel the notification but never vibrates.
                final String finalQueueStatusType = data.optString("queue_status_type", "exit");
                // The lambda captures context and the status type because the response arrives
                // after this method has returned.
                j_2 postStringRequest = new j_2(Request.Method.POST, "https://queue.example/app/api/getlivequeue_dialer_v2_fb.php",
                        s -> handleQueueUpdate(context, finalQueueStatusType, s),
                        OneSignalBackground::onQueueError
                ) {
                    @Override
                    protected Map<String, String> r() {
                        // The map returned by r() carries only the session hash, under "hash".
                        Map<String, String> params = new HashMap<>();
                        params.put("hash", SessionPrefs.getHash(context));
                        return params;
                    }
                };
                postStringRequest.M(new k4.a_2(30000, 1, 1f));
                ApplicationController.getInstance().addToRequestQueue(postStringRequest);
                // This branch hands null to b and returns. The b(notification) call at the end is
                // reached only for the other views and for a null payload.
                notificationReceivedEvent.b(null);
                return;
            }else if (view.equals("group_msg")) {
                //incoming group messages
                broadcastGroupMessage(context,data.optString("group_sid"),data.optString("group_name"),data.optString("to"));
            } else if (view.equals("internal_team_collab")) {
                fromNumber = data.optString("from","");
                toNumber = data.optString("to","");
                // Team messages also take the client number from "from", so the broadcast's client
                // number is the sender.
                clientNumber = data.optString("from","");
                broadcastIncomingMessage(context, toNumber,clientNumber);

            } else {
                try{int increment_count = data.getInt("increment_count"); //send broadcast to update unread count
                    // Only a value of exactly 1 sends the unread-count intent. A missing or
                    // non-numeric "increment_count" throws and is printed, and the broadcast below
                    // still runs.
                    if (increment_count == 1){
                        Intent updateUnreadMessageCount = new Intent("UPDATE_UNREAD_COUNT");
                        q2.a_2.b(context).d(updateUnreadMessageCount);}
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                fromNumber = data.optString("from","");
                // Other payloads use "jcnumber" and "clientnumber" instead of "to" and "from".
                toNumber = data.optString("jcnumber","");
                clientNumber = data.optString("clientnumber","");
                broadcastIncomingMessage(context, toNumber,clientNumber);
            }
        }
        notificationReceivedEvent.b(notification);
    }
}
