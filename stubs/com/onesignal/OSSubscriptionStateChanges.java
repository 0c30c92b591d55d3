// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
package com.onesignal;

public class OSSubscriptionStateChanges {
    private final OSSubscriptionState from;
    private final OSSubscriptionState to;

    OSSubscriptionStateChanges(OSSubscriptionState from, OSSubscriptionState to) {
        this.from = from;
        this.to = to;
    }

    public OSSubscriptionState getFrom() {
        return from;
    }

    public OSSubscriptionState getTo() {
        return to;
    }

    public OSSubscriptionState a() {
        return getFrom();
    }

    public OSSubscriptionState b() {
        return getTo();
    }
}
