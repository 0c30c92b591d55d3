// Holder of OneSignal's influence tracker keys (minified Xa.a_2; OneSignal 4.x is not served):
// a the notification tracker, b the in-app-message (app open) tracker.
package Xa;

public final class a_2 {
    public static final String a = "notification_tracker";
    public static final String b = "iam_tracker";

    private a_2() {
    }
}
