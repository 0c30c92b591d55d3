// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), which no registry here serves: a
// plain stand-in of the support-chat service written from the app's callers. It keeps who is
// signed in to it; there is no messenger here.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private volatile String userId;

    private Intercom() {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void loginIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
    }

    public void registerIdentifiedUser(Registration registration) {
        loginIdentifiedUser(registration);
    }

    public void logout() {
        userId = null;
    }
}
