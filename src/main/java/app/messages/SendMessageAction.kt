package app.messages

import app.media.ActivityViewsKt

/**
 * Action carrying the callback to run once sending succeeds.
 */
data class SendMessage(val onSuccess: () -> Unit) : ActivityViewsKt()

/** The name ChatViewModel and SubmitCoroutine give the send action. */
typealias ItemContentLambda = SendMessage

/** Runs the callback that SubmitCoroutine calls once the message is sent. */
fun SendMessage.onItemClick() = onSuccess()
