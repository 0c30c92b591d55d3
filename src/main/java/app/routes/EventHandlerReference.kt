package app.routes

import app.calls2.CallDetailsViewModel
import app.calls2.CallLogAction
import app.feedback.ui.FeedbackAction
import app.feedback.ui.FeedbackViewModel
import app.player.PlayerEvent
import app.player.PlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a screen view model's onEvent, the screens' event callback: kind 0 is
 * FeedbackViewModel's (the feedback screen), kind 1 CallDetailsViewModel's (call log details), kind 2
 * app.player.PlayerViewModel's (the call transcription).
 */
class EventHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        return when (kind) {
            0 -> (boundReceiver as FeedbackViewModel).onEvent(event as FeedbackAction)
            2 -> (boundReceiver as PlayerViewModel).onEvent(event as PlayerEvent)
            else -> (boundReceiver as CallDetailsViewModel).onEvent(event as CallLogAction)
        }
    }
}
