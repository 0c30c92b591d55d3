/*
 * Bundles an event type with its properties, which EventTracker forwards.
 */
package app.analytics

data class AnalyticsEvent(val type: String, val properties: Map<String, Any?>)
