// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), which no registry here serves (5.x,
// which is, has another API): a plain stand-in written from the app's callers.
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
