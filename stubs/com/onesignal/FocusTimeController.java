// Stand-in for OneSignal 4.x's focus time controller (its served 4.8.12 takes pushes only through Play services and OneSignal's server, not had here): when the app last gained focus,
// the time since then, and the time saved per session influence when focus is lost.
package com.onesignal;

import android.os.SystemClock;
import android.util.Log;

import java.util.List;

public final class FocusTimeController {
    public final Object lock = new Object();
    public final Logger logger = new Logger();
    public final ProcessorFactory processorFactory = new ProcessorFactory();
    /** When the app last gained focus (elapsed realtime), or 0 when it has not. */
    public long timeFocusedAtMs;

    /** Seconds in focus since the app last gained it; null when it has not. */
    public Long getTimeFocusedElapsed() {
        if (timeFocusedAtMs == 0) return null;
        return (SystemClock.elapsedRealtime() - timeFocusedAtMs) / 1000;
    }

    public static final class Logger {
        public void debug(String message) {
            Log.d("OneSignal", message);
        }
    }

    public static final class ProcessorFactory {
        long savedMillis;

        public ProcessorFactory getTimeProcessorSaved(List<?> influences) {
            return this;
        }

        public void addTime(long seconds, List<?> influences) {
            savedMillis += seconds * 1000;
        }
    }

    /** The session's trackers, one per influence channel (notification, in-app message). */
    public static final class SessionManager {
        public final TrackerFactory trackerFactory = new TrackerFactory();

        public static final class TrackerFactory {
            public final java.util.Map<String, Ya.a_2> trackers = new java.util.concurrent.ConcurrentHashMap<>();

            TrackerFactory() {
                trackers.put(Xa.a_2.a, new Ya.a_2(Xa.a_2.a));
                trackers.put(Xa.a_2.b, new Ya.a_2(Xa.a_2.b));
            }
        }
    }
}
