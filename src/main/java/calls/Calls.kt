// Made-up names: the suspend blocks that app.core.TaggedHolder's run* members run on the IO
// dispatcher are the app's tone requests in app.remote, each made with the holder and its
// arguments (the last argument, the continuation of the decompiled lambda, is not used).
package calls

import app.core.TaggedHolder
import app.remote.ReplyWithTone
import app.remote.SubmitEdit
import app.remote.TextRequest
import app.remote.ToggleEnabled
import kotlinx.coroutines.CoroutineScope
import models.Payload
import kotlin.coroutines.Continuation

/** Rephrase feedback: [SubmitEdit]. */
fun StringsCall(
    services: TaggedHolder, itemId: String, field: String, value: String, continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Any = { asResult(SubmitEdit(services, itemId, field, value).invoke()) }

/** Real-time tone switch: [ToggleEnabled]. */
fun FlagCall(services: TaggedHolder, enabled: Boolean, continuation: Continuation<*>?): suspend CoroutineScope.() -> Any =
    { asResult(ToggleEnabled(services, enabled).invoke()) }

/** Rephrase with a tone: [ReplyWithTone]. */
fun PayloadCall(
    services: TaggedHolder, conversationId: String, tone: Payload, subject: String, context: String,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Any = { asResult(ReplyWithTone(services, conversationId, tone, subject, context).invoke()) }

/** Tone analysis: [TextRequest]. */
fun KeyCall(services: TaggedHolder, text: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Any =
    { asResult(TextRequest(services, text).invoke()) }

/**
 * A request's outcome as the holder reads it: a Result, where a request that returns its error
 * (ChatUtils.emptyResult(), resultOf(..)) has failed with it.
 */
private fun asResult(outcome: Any): Any = if (outcome is Throwable) Result.failure<Any?>(outcome) else outcome
