// Stand-in for the Twilio Voice Android SDK (com.twilio.voice). Its served voice-android 6.9.0 runs
// calls in an Android-only native library that this JVM host cannot load, so this is a
// plain stand-in written from the app's callers. No audio is carried; calls go through their
// states and call their listeners on the main thread.
package com.twilio.voice;

import android.os.SystemClock;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Call {
    public enum State { CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED }

    /** Quality warnings; this stand-in carries no media, so it raises none. */
    public enum CallQualityWarning { }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);

        default void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
                                                  Set<CallQualityWarning> previousWarnings) {
        }
    }

    private final String sid;
    private final String from;
    private final Map<String, String> params;
    private final Listener listener;
    private volatile State state = State.CONNECTING;
    private volatile boolean muted;
    private volatile boolean onHold;
    private long connectedAt;

    Call(String sid, String from, Map<String, String> params, Listener listener) {
        this.sid = sid;
        this.from = from;
        this.params = params;
        this.listener = listener;
    }

    static String newSid() {
        return "CA" + UUID.randomUUID().toString().replace("-", "");
    }

    /** An outgoing call: rings, then the far end answers. */
    void ring() {
        Voice.post(() -> {
            if (state != State.CONNECTING) return;
            state = State.RINGING;
            listener.onRinging(this);
            Voice.post(this::connect);
        });
    }

    /** An accepted invite, or a ringing call answered. */
    void connect() {
        Voice.post(() -> {
            if (state != State.CONNECTING && state != State.RINGING) return;
            state = State.CONNECTED;
            connectedAt = SystemClock.elapsedRealtime();
            listener.onConnected(this);
        });
    }

    void fail(CallException error) {
        state = State.DISCONNECTED;
        Voice.post(() -> listener.onConnectFailure(this, error));
    }

    public String getSid() {
        return sid;
    }

    public String getFrom() {
        return from;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        Voice.post(() -> listener.onDisconnected(this, null));
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void hold(boolean hold) {
        onHold = hold;
    }

    public boolean isOnHold() {
        return onHold;
    }

    /** Sends keypad tones; only 0-9, * and # (and w, a pause) are tones. */
    public void sendDigits(String tones) {
        if (!tones.matches("[0-9*#wW]*")) throw new IllegalArgumentException("Not keypad tones: " + tones);
    }

    /** One report of the connected call; the figures are those of a clean line, as nothing is carried. */
    public void getStats(StatsListener statsListener) {
        long seconds = state == State.CONNECTED ? (SystemClock.elapsedRealtime() - connectedAt) / 1000 : 0;
        StatsReport report = new StatsReport(
                Collections.singletonList(new RemoteAudioTrackStats(4.4f, 0, 0, (int) (seconds * 50))),
                Collections.singletonList(new IceCandidatePairStats(0.0)));
        Voice.post(() -> statsListener.onStats(Collections.singletonList(report)));
    }
}
