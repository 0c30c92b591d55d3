package app.remote

import app.calling.Heading
import app.calling.Subheading
import app.core.SharedHelper
import kotlinx.coroutines.CoroutineScope

/*
 * The remote tasks as SharedHelper runs them: each is handed to withContext as a block, built from
 * the helper (and the task's arguments) with no continuation yet.
 */

@Suppress("UNUSED_PARAMETER")
fun FetchItems(shared: SharedHelper, continuation: Nothing?): suspend CoroutineScope.() -> Result<Any?> =
    { asResult(FetchItems(shared).invoke()) }

@Suppress("UNUSED_PARAMETER")
fun FetchTimestampList(shared: SharedHelper, continuation: Nothing?): suspend CoroutineScope.() -> Result<Any?> =
    { FetchTimestampList(shared).invoke() }

/** Sends the disposition (heading and subheading) of the call log [callId]. */
@Suppress("UNUSED_PARAMETER")
fun FetchWithTimeout(
    shared: SharedHelper,
    callId: Long,
    heading: Heading,
    subheading: Subheading,
    continuation: Nothing?
): suspend CoroutineScope.() -> Result<Any?> = { updateDispositionAction(shared, callId, heading, subheading) }

/** A task's outcome as a result: a failure it returns as its error (ChatUtils) fails the result. */
@Suppress("UNCHECKED_CAST")
private fun asResult(outcome: Any?): Result<Any?> = when (outcome) {
    is Result<*> -> outcome as Result<Any?>
    is Throwable -> Result.failure(outcome)
    else -> Result.success(outcome)
}
