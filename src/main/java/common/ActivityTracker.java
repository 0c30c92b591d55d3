package common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.obvezo.justcall.NetworkUtil;
import com.onesignal.OneSignal;

import app.media.MediaHelpers;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What the older screens share while they run: the device's push id (playerId), which the server
 * knows the user by once the dashboard has registered it; the screen in front; and each screen's
 * connectivity receiver, which tells the user when the device goes offline.
 */
public class ActivityTracker {
    /** The device's id at the push service; null until the device has subscribed. */
    public static String playerId;

    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static final Set<BroadcastReceiver> registered = Collections.newSetFromMap(new WeakHashMap<>());

    /** A receiver that tells the user when the connection is lost. */
    public static BroadcastReceiver createReceiver(Context context) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (!NetworkUtil.isNetworkAvailable(c)) {
                    Toast.makeText(c, "Please check your network connection!", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver) {
        if (registered.add(receiver)) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (registered.remove(receiver)) context.unregisterReceiver(receiver);
    }

    /** Registers the receiver, or unregisters it when it is registered already. */
    public static void updateReceiver(Context context, BroadcastReceiver receiver) {
        if (registered.contains(receiver)) unregisterReceiver(context, receiver);
        else registerReceiver(context, receiver);
    }

    /** Notes the screen in front and picks up the push id once the device has one. */
    public static void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
        String id = OneSignal.Y().a();
        if (id != null) playerId = id;
    }

    // The names the screens call these by.
    public static void register(Context context, BroadcastReceiver receiver) { registerReceiver(context, receiver); }
    public static void attachReceiver(Context context, BroadcastReceiver receiver) { registerReceiver(context, receiver); }
    public static void unregister(Context context, BroadcastReceiver receiver) { unregisterReceiver(context, receiver); }
    public static void detachReceiver(Context context, BroadcastReceiver receiver) { unregisterReceiver(context, receiver); }
    public static void activityResumed(Activity activity) { onActivityResumed(activity); }
    public static void markResumed(Activity activity) { onActivityResumed(activity); }
    public static void onResumed(Activity activity) { onActivityResumed(activity); }
    public static void trackResume(Activity activity) { onActivityResumed(activity); }
    public static String normalize(String text) { return formatName(text); }
    /** A message to send: the entities the server escapes turned back (the first commit's unescapeHtml), its line breaks and other text as they are. */
    public static String sanitize(String text) { return text == null ? "" : MediaHelpers.unescapeHtml(text); }

    /** A name or text from the server as plain text: the entities the server escapes turned back (the first commit's unescapeHtml), its line breaks kept (a name with its number beneath), null as empty. */
    public static String formatName(String text) {
        if (text == null) return "";
        return MediaHelpers.unescapeHtml(text);
    }
}
