// Stand-in for OneSignal 4.x's OSWorkManagerHelper (its served 4.8.12 takes pushes only through Play services and OneSignal's server, not had here): hands on to the served WorkManager.
package com.onesignal;

import android.content.Context;

import androidx.work.WorkManager;

public final class OSWorkManagerHelper {
    private OSWorkManagerHelper() {
    }

    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }
}
