// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
package com.onesignal;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public class OSMutableNotification extends OSNotification {
    NotificationCompat.Extender extender;

    OSMutableNotification(JSONObject payload) {
        super(payload);
    }

    /** Changes the notification as it is built for display. */
    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }

    public void T(NotificationCompat.Extender extender) {
        setExtender(extender);
    }
}
