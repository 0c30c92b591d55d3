/*
 * Suspending job that tracks a page-view event for the live call screen through the activity's
 * analytics helper, tagged with platform and page name.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity

internal class LiveCallPageViewJob(private val activity: CallActivity) {
    suspend fun run() {
        val helper = activity.analyticsHelper
        val properties: Map<String, Any?> = mapOf(
            Pair("platform", "Android"),
            Pair("page name", "live call")
        )
        helper.analytics.track("jc mobile app page viewed", properties)
    }
}
