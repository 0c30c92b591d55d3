// Stand-in for the Twilio Voice Android SDK (com.twilio.voice). Its served voice-android 6.9.0 runs
// calls in an Android-only native library that this JVM host cannot load, so this is a
// plain stand-in written from the app's callers. No audio is carried; calls go through their
// states and call their listeners on the main thread.
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Voice {
    /** The push channel a registration goes through. */
    public enum RegistrationChannel { FCM }

    /** Receives what {@link #handleMessage} found in a push message. */
    public interface MessageListener {
        void onCallInvite(CallInvite callInvite);

        void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
    }

    /** Push data keys of this stand-in: the kind ("call_invite" or "call_cancel") and the call. */
    public static final String KEY_MESSAGE = "voice_message";
    public static final String KEY_CALL_SID = "voice_call_sid";
    public static final String KEY_FROM = "voice_from";
    public static final String KEY_TO = "voice_to";
    /** Keys with this prefix carry the invite's custom parameters. */
    public static final String PARAM_PREFIX = "voice_param_";

    private static volatile LogLevel logLevel;

    /** What the SDK's registrar keeps: each push token registered for calls, with the access token it was registered under. */
    public static final Map<String, String> registrations = new ConcurrentHashMap<>();

    private Voice() {
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /** Starts an outgoing call; [listener] hears it ring and connect, or fail without an access token. */
    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        Call call = new Call(Call.newSid(), null, options.getParams(), listener);
        if (options.getAccessToken() == null || options.getAccessToken().isEmpty()) {
            call.fail(new CallException(20101, "Invalid access token"));
        } else {
            call.ring();
        }
        return call;
    }

    public static void register(String accessToken, RegistrationChannel channel, String fcmToken,
                                RegistrationListener listener) {
        RegistrationException error = check(accessToken, fcmToken);
        if (error == null) registrations.put(fcmToken, accessToken);
        post(() -> {
            if (error == null) listener.onRegistered(accessToken, fcmToken);
            else listener.onError(error, accessToken, fcmToken);
        });
    }

    public static void unregister(String accessToken, RegistrationChannel channel, String fcmToken,
                                  UnregistrationListener listener) {
        RegistrationException error = check(accessToken, fcmToken);
        if (error == null) registrations.remove(fcmToken);
        post(() -> {
            if (error == null) listener.onUnregistered(accessToken, fcmToken);
            else listener.onError(error, accessToken, fcmToken);
        });
    }

    private static RegistrationException check(String accessToken, String fcmToken) {
        if (accessToken == null || accessToken.isEmpty()) return new RegistrationException(20101, "Invalid access token");
        if (fcmToken == null || fcmToken.isEmpty()) return new RegistrationException(31301, "Invalid push token");
        return null;
    }

    /**
     * Reads a push message: a call invite or a cancelled one goes to [listener] and the answer is
     * true; any other message is not this SDK's and the answer is false.
     */
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String kind = data.get(KEY_MESSAGE);
        String sid = data.get(KEY_CALL_SID);
        if (kind == null || sid == null) return false;
        if (kind.equals("call_invite")) {
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, String> e : data.entrySet()) {
                if (e.getKey().startsWith(PARAM_PREFIX)) params.put(e.getKey().substring(PARAM_PREFIX.length()), e.getValue());
            }
            CallInvite invite = new CallInvite(sid, data.get(KEY_FROM), data.get(KEY_TO), params);
            post(() -> listener.onCallInvite(invite));
            return true;
        }
        if (kind.equals("call_cancel")) {
            CancelledCallInvite cancelled = new CancelledCallInvite(sid, data.get(KEY_FROM), data.get(KEY_TO));
            post(() -> listener.onCancelledCallInvite(cancelled, null));
            return true;
        }
        return false;
    }
}
