// Library-name holder: the static form of Amplitude's track(eventType, eventProperties, options)
// (com.amplitude:analytics-android) with its defaults mask, under the made-up name that
// app.calls2.LoadCallInsightsCoroutine calls it by.
package analytics;

import com.amplitude.core.Amplitude;
import java.util.Map;

public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Mask bit 4: no event options, the default. */
    public static Amplitude track(Amplitude client, String eventType, Map eventProperties, int mask) {
        return client.track(eventType, eventProperties);
    }
}
