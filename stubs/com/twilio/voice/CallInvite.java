// Stand-in for the Twilio Voice Android SDK (com.twilio.voice). Its served voice-android 6.9.0 runs
// calls in an Android-only native library that this JVM host cannot load, so this is a
// plain stand-in written from the app's callers. No audio is carried; calls go through their
// states and call their listeners on the main thread.
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** An incoming call, from a push message ({@link Voice#handleMessage}); accept or reject it once. */
public class CallInvite implements Parcelable {
    private final String callSid;
    private final String from;
    private final String to;
    private final Map<String, String> customParameters;
    private boolean answered;

    CallInvite(String callSid, String from, String to, Map<String, String> customParameters) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
        this.customParameters = customParameters;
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

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public Call accept(Context context, Call.Listener listener) {
        Call call = new Call(callSid, from, customParameters, listener);
        if (answered) {
            call.fail(new CallException(31603, "Call invite already answered"));
        } else {
            answered = true;
            call.connect();
        }
        return call;
    }

    public void reject(Context context) {
        answered = true;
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
        out.writeInt(customParameters.size());
        for (Map.Entry<String, String> e : customParameters.entrySet()) {
            out.writeString(e.getKey());
            out.writeString(e.getValue());
        }
    }

    public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel in) {
            String sid = in.readString();
            String from = in.readString();
            String to = in.readString();
            int n = in.readInt();
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < n; i++) params.put(in.readString(), in.readString());
            return new CallInvite(sid, from, to, params);
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };
}
