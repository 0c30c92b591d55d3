// Stand-in for OneSignal 4.x's AppEntryAction under its minified name com.onesignal.x1_2 (the served
// OneSignal 4.8.12 takes pushes only through Play services and OneSignal's server, not had here): how the app was entered.
package com.onesignal;

public enum x1_2 {
    NOTIFICATION_CLICK,
    APP_OPEN,
    APP_CLOSE;

    public boolean isNotificationClick() {
        return this == NOTIFICATION_CLICK;
    }

    public boolean isAppOpen() {
        return this == APP_OPEN;
    }

    public boolean isAppClose() {
        return this == APP_CLOSE;
    }
}
