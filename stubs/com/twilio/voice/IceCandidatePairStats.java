// Stand-in for the Twilio Voice Android SDK (com.twilio.voice), which no registry here serves: a
// plain stand-in written from the app's callers. No audio is carried; calls go through their
// states and call their listeners on the main thread.
package com.twilio.voice;

public class IceCandidatePairStats {
    public final double currentRoundTripTime;

    IceCandidatePairStats(double currentRoundTripTime) {
        this.currentRoundTripTime = currentRoundTripTime;
    }
}
