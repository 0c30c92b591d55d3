// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
// The delivery point of this stand-in: a broadcast whose extra "payload" is the push as JSON
// (title, body, additionalData).
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String payload = intent.getStringExtra("payload");
        if (payload == null) return;
        try {
            OneSignal.receive(context, new JSONObject(payload));
        } catch (Exception e) {
            Log.e("OneSignal", "Push not delivered", e);
        }
    }
}
