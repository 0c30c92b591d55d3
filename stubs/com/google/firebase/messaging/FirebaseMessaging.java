// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; its
// served 24.1.0 gets tokens and pushes only from Google Play services and Firebase's servers, not
// had here): a plain stand-in written from the app's callers. There is no push service here; the
// device token is one made for this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "device-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This device's push token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
