package app.analytics

import appinfo.AppInfo
import app.tracking.AnalyticsTracker
import app.tracking.logEvent

/**
 * Forwards [AnalyticsEvent]s to the analytics tracker.
 */
class EventTracker(
    private val appInfo: AppInfo,
    private val tracker: AnalyticsTracker
) {

    /**
     * Only the type and properties are passed on; appInfo is never read here.
     */
    fun track(event: AnalyticsEvent) {
        tracker.logEvent(event.type, event.properties)
    }

    fun track(type: String, properties: Map<String, Any?>) {
        track(AnalyticsEvent(type, properties))
    }
}
