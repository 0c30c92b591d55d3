// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), whose served 4.8.12 takes
// pushes only through Google Play services' FCM and OneSignal's server, neither had here: a plain stand-in written from the app's callers.
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
