// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    final JSONObject payload;

    OSNotification(JSONObject payload) {
        this.payload = payload;
    }

    /** The push's own data, or null when it has none. */
    public JSONObject getAdditionalData() {
        return payload.optJSONObject("additionalData");
    }

    public String getTitle() {
        return payload.optString("title", null);
    }

    public String getBody() {
        return payload.optString("body", null);
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(payload);
    }

    public JSONObject d() {
        return getAdditionalData();
    }

    public OSMutableNotification p() {
        return mutableCopy();
    }
}
