// Plain stand-in for the WebRTC logging of Twilio's voice SDK (tvo.webrtc; the served voice-android
// 6.9.0 has no tvo classes): debug lines go to the device log.
package tvo.webrtc;

public final class Logging {
    private Logging() {}

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
