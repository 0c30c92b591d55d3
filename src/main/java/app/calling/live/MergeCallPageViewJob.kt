/*
 * Tracks the page-view analytics event with the fixed page name "merge live call". CallUiContent
 * runs it through LaunchedEffect when the merging screen appears.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope

class MergeCallPageViewJob(private val activity: CallActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsHelper = activity.analyticsHelper
        val properties = mapOf("platform" to "Android", "page name" to "merge live call")
        analyticsHelper.analytics.track("jc mobile app page viewed", properties)
    }
}
