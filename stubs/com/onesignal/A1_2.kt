// Stand-in for the OneSignal 4.x SDK's OneSignal class under the minified name the session code uses
// (see OneSignal): n is getDeviceState, and a device state's b its user (player) id.
package com.onesignal

object A1_2 {
    @JvmStatic
    fun n(): OSDeviceState? = OneSignal.getDeviceState()
}

val OSDeviceState.b: String? get() = userId
