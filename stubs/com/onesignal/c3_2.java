// Stand-in for the OneSignal 4.x SDK's OneSignal class under the minified name the older call
// screen uses: Y is getDeviceState (see OneSignal).
package com.onesignal;

public final class c3_2 {
    private c3_2() {
    }

    public static OSDeviceState Y() {
        return OneSignal.Y();
    }
}
