// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), which no registry here serves (5.x,
// which is, has another API): a plain stand-in written from the app's callers.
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
