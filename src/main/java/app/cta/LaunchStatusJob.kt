/*
 * Coroutine body that passes the view model's events and a new HandleUiEvent to m0_2.h. The
 * HandleUiEvent is built from this job's own acc, statusEvents and context.
 */
package app.cta

import android.content.Context
import fe.d0_2
import fe.m0_2
import he.e_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Helper: Launch Status Job
class LaunchStatusJob(
    private val viewModel: RephraseViewModel,
    private val acc: e_2,
    private val statusEvents: d0_2,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m0_2.h(viewModel.events, HandleUiEvent(acc, statusEvents, context, null))
    }
}
