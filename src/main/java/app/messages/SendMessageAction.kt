package app.messages

import app.media.ActivityViewsKt

/**
 * Action carrying the callback to run once sending succeeds.
 */
data class SendMessage(val onSuccess: () -> Unit) : ActivityViewsKt()
