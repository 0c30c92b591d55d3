/*
 * Forwards each string of an optional flow, in order, to activity.handleCallFlowValue. A null flow
 * returns at once; otherwise the job runs until the flow ends or is cancelled.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectCallFlowJob(
    private val flow: Flow<String>?,
    private val activity: CallActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow?.collect { value -> activity.handleCallFlowValue(value) }
    }
}
