// Library-name holder: Amplitude Analytics for Android 1.19.2 (com.amplitude.android.Amplitude).
package telemetry

typealias AnalyticsTracker = com.amplitude.android.Amplitude
