// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// here serves: a plain stand-in written from the app's callers; crash reports go nowhere, the user
// and log lines go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        Log.i("Crashlytics", "user " + identifier);
    }

    public void log(String message) {
        Log.i("Crashlytics", String.valueOf(message));
    }
}
