// Stand-in for the OneSignal 4.x Android SDK (com.onesignal), which no registry here serves (5.x,
// which is, has another API): a plain stand-in written from the app's callers.
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
