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

    /** The analytics client, under the name the Java coroutine bodies read it by (CtaToneClickTracker). */
    @JvmField val client: AnalyticsTracker = tracker

    /** The same client, as the call screen's page-view jobs read it (CallActivityPageViewJob). */
    val analytics: AnalyticsTracker get() = tracker

    fun track(type: String, properties: Map<String, Any?>) {
        track(AnalyticsEvent(type, properties))
    }

    /**
     * Only the type and properties are passed on; appInfo is never read here.
     */
    fun track(event: AnalyticsEvent) {
        tracker.logEvent(event.type, event.properties)
    }

    fun logEvent(type: String, properties: Map<String, Any?>) = track(AnalyticsEvent(type, properties))

    /** A page view: the screen's own properties under the one page-view event. */
    fun pageViewed(properties: Map<String, Any?>) = track(AnalyticsEvent("jc mobile app page viewed", properties))

    /** Events that follow belong to [userId]; null when no one is signed in. */
    fun identify(userId: String?) {
        tracker.setUserId(userId)
    }
}
