// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
package com.onesignal;

public class OSSubscriptionState {
    private final boolean subscribed;
    private final String userId;

    OSSubscriptionState(boolean subscribed, String userId) {
        this.subscribed = subscribed;
        this.userId = userId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /** This device's id at the push service (the player id). */
    public String getUserId() {
        return userId;
    }

    public boolean g() {
        return isSubscribed();
    }

    public String e() {
        return getUserId();
    }
}
