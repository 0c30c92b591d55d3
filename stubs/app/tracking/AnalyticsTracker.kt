// Library-name alias: the analytics client (Amplitude's Android SDK, com.amplitude:analytics-android)
// under the made-up name app.tracking.AnalyticsTracker, and its event call under the name
// logEvent(type, properties), which hands on to Amplitude's track(type, properties).
package app.tracking

typealias AnalyticsTracker = com.amplitude.android.Amplitude

fun com.amplitude.core.Amplitude.logEvent(eventType: String, eventProperties: Map<String, Any?>?): com.amplitude.core.Amplitude =
    track(eventType, eventProperties)
