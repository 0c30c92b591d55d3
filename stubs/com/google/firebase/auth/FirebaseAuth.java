// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: a plain stand-in of the sign-in service, written from the app's callers. A custom token
// from the backend signs in; an empty one is refused. It is the app's auth provider (P9.a_2) and
// gives the signed-in token back.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth implements P9.a_2 {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private String signedInToken;
    /** The reCAPTCHA helper (none: reCAPTCHA is not set up here). */
    public D9.a_2 j;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public Task<Void> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Empty sign-in token"));
        }
        signedInToken = token;
        return Tasks.forResult(null);
    }

    /** The signed-in user's token; refused when nobody has signed in. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (signedInToken == null) {
            return Tasks.forException(new IllegalStateException("No user signed in"));
        }
        return Tasks.forResult(new GetTokenResult(signedInToken));
    }
}
