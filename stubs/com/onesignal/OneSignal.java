// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
// The device subscribes when the first observer is added; a push arrives through PushReceiver
// and goes to the app's handler named in the manifest (meta-data com.onesignal.NotificationServiceExtension).
// The one-letter members are the names the older Java screens call; each hands on to its named one.
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public final class OneSignal {
    /** Sees each push before it is shown; it must complete the event. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    static final String HANDLER_META_DATA = "com.onesignal.NotificationServiceExtension";

    private static final String userId = UUID.randomUUID().toString();
    private static volatile boolean subscribed;

    /** The app's context, set when the app starts the SDK. */
    public static Context appContext;
    public static final FocusTimeController.SessionManager sessionManager = new FocusTimeController.SessionManager();
    private static final FocusTimeController focusTimeController = new FocusTimeController();

    private OneSignal() {
    }

    public static FocusTimeController getFocusTimeController() {
        return focusTimeController;
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean was = subscribed;
            subscribed = true;
            if (!was) {
                observer.onOSSubscriptionChanged(new OSSubscriptionStateChanges(
                        new OSSubscriptionState(false, null), new OSSubscriptionState(true, userId)));
            }
        });
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(subscribed ? userId : null);
    }

    public static void z(OSSubscriptionObserver observer) {
        addSubscriptionObserver(observer);
    }

    public static OSDeviceState Y() {
        return getDeviceState();
    }

    /** Hands a push to the app's handler, or shows it at once when the app names none. */
    static void receive(Context context, JSONObject payload) throws Exception {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context, new OSNotification(payload));
        OSRemoteNotificationReceivedHandler handler = handler(context);
        if (handler == null) event.complete(event.getNotification());
        else handler.remoteNotificationReceived(context, event);
    }

    /** The handler made once and kept for the process, as the SDK keeps the one its start made. */
    private static OSRemoteNotificationReceivedHandler handler;

    private static OSRemoteNotificationReceivedHandler handler(Context context) throws Exception {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle meta = info.metaData;
        String name = meta == null ? null : meta.getString(HANDLER_META_DATA);
        if (name == null) return null;
        if (handler == null || !handler.getClass().getName().equals(name)) {
            handler = (OSRemoteNotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        }
        return handler;
    }
}
