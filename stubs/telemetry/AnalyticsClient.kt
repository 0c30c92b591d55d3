// Stand-in: the app's Amplitude configuration. The app's analytics key is not part of this tree, so
// the key is a setting (system property `analytics.apiKey` or `ANALYTICS_API_KEY`); without one
// the client is opted out, so the app hands its events to the client, which drops them (nothing is uploaded).
package telemetry

import android.content.Context
import com.amplitude.android.Configuration

class AnalyticsClient(context: Context) : Configuration(apiKey().ifEmpty { "not-set" }, context) {
    init {
        optOut = apiKey().isEmpty()
    }

    private companion object {
        fun apiKey(): String = System.getProperty("analytics.apiKey") ?: System.getenv("ANALYTICS_API_KEY") ?: ""
    }
}
