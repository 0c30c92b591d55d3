// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: a plain stand-in of the sign-in service, written from the app's callers. A custom token
// from the backend signs in; an empty one is refused. It is the app's auth provider (the served
// firebase-auth-interop's InternalAuthProvider) and gives the signed-in token back.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth implements InternalAuthProvider {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private String signedInToken;
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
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
        for (IdTokenListener listener : idTokenListeners) {
            listener.onIdTokenChanged(new InternalTokenResult(token));
        }
        return Tasks.forResult(null);
    }

    /** The signed-in user's token; refused when nobody has signed in. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (signedInToken == null) {
            return Tasks.forException(new IllegalStateException("No user signed in"));
        }
        return Tasks.forResult(new GetTokenResult(signedInToken, new HashMap<>()));
    }

    /** No user id: the custom token is not read. */
    public String getUid() {
        return null;
    }

    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
    }

    public void removeIdTokenListener(IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }
}
