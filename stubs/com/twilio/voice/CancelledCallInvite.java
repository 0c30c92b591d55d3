// Stand-in for the Twilio Voice Android SDK (com.twilio.voice). Its served voice-android 6.9.0 runs
// calls in an Android-only native library that this JVM host cannot load, so this is a
// plain stand-in written from the app's callers. No audio is carried; calls go through their
// states and call their listeners on the main thread.
package com.twilio.voice;

import android.os.Parcel;
import android.os.Parcelable;

/** An incoming call that the caller gave up before it was answered. */
public class CancelledCallInvite implements Parcelable {
    private final String callSid;
    private final String from;
    private final String to;

    CancelledCallInvite(String callSid, String from, String to) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
    }

    public String getCallSid() {
        return callSid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(callSid);
        out.writeString(from);
        out.writeString(to);
    }

    public static final Creator<CancelledCallInvite> CREATOR = new Creator<CancelledCallInvite>() {
        @Override
        public CancelledCallInvite createFromParcel(Parcel in) {
            return new CancelledCallInvite(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CancelledCallInvite[] newArray(int size) {
            return new CancelledCallInvite[size];
        }
    };
}
