package app.reply.send

import androidx.compose.foundation.MutatePriority
import d0.e5_2
import kotlinx.coroutines.CoroutineScope
import libnames.c

suspend fun BackgroundWorkCoroutine(state: e5_2) {
    state.c(MutatePriority.Default)
}

/** The form the Java callers launch it in (their continuation argument is unused). */
class BackgroundWorkCoroutine(private val state: e5_2, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BackgroundWorkCoroutine(state)
}
