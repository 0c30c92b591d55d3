// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// here serves: a plain stand-in written from the app's callers; crash reports go nowhere, the user
// and log lines go to the device log. The members keep the short names the callers use (d sets the
// user, c logs a line).
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Sets the user that reports name. */
    public void d(String identifier) {
        Log.i("Crashlytics", "user " + identifier);
    }

    /** Logs a line. */
    public void c(String message) {
        Log.i("Crashlytics", String.valueOf(message));
    }
}
