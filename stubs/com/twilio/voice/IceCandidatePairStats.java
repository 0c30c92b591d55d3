// Stand-in for the Twilio Voice Android SDK (com.twilio.voice). Its served voice-android 6.9.0 runs
// calls in an Android-only native library that this JVM host cannot load, so this is a
// plain stand-in written from the app's callers. No audio is carried; calls go through their
// states and call their listeners on the main thread.
package com.twilio.voice;

public class IceCandidatePairStats {
    public final double currentRoundTripTime;

    IceCandidatePairStats(double currentRoundTripTime) {
        this.currentRoundTripTime = currentRoundTripTime;
    }
}
