/*
 * AppStateListener that mirrors the background flag into an EventLogger. Entering the background
 * sets the app_in_background key, and returning to the foreground clears it.
 */
package app.tasks;

import app.common.AppStateListener;
import app.telemetry.EventLogger;

/** Forwards app background-state changes to an [EventLogger]. */
public final class AppBackgroundListener implements AppStateListener {
    public final EventLogger eventLogger;

    public AppBackgroundListener(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onStateChanged(boolean inBackground) {
        // Repeated calls with the same flag repeat the same set or clear.
        if (inBackground) {
            eventLogger.set("app_in_background");
        } else {
            eventLogger.clear("app_in_background");
        }
    }
}
