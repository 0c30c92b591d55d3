/*
 * Records an analytics page-view event for the call screen named by pageName. Because it is a
 * suspend (CoroutineScope) -> Unit, it can be passed straight to launch or LaunchedEffect as their
 * block.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope

class CallActivityPageViewJob(
    private val activity: CallActivity,
    private val pageName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsHelper = activity.analyticsHelper
        val properties = mapOf("platform" to "Android", "page name" to pageName)
        analyticsHelper.analytics.track("jc mobile app page viewed", properties)
    }
}
