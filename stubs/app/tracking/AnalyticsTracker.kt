// Library-name holder: Amplitude Analytics for Android 1.19.2 (com.amplitude.android.Amplitude), the
// tracker that the app's EventTracker hands its events to.
package app.tracking

typealias AnalyticsTracker = com.amplitude.android.Amplitude

/** An event with its properties: Amplitude's track. */
fun com.amplitude.android.Amplitude.logEvent(type: String, properties: Map<String, Any?>) {
    track(type, properties)
}
