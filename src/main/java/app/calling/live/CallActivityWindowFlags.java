/*
 * Static helpers that set a CallActivity to show over the lock screen and to turn the screen on,
 * one call each.
 */
package app.calling.live;

import com.obvezo.justcall.feature.calling.live_call.CallActivity;

public abstract class CallActivityWindowFlags {
    public static void showWhenLocked(CallActivity callActivity) {
        callActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(CallActivity callActivity) {
        callActivity.setTurnScreenOn(true);
    }
}
