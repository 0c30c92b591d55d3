/*
 * Posts one error-level ItemState with the rephrase_tone_check_on_failed text to statusEvents.
 * invoke ignores its scope and only runs emit.
 */
package app.cta

import android.content.Context
import com.obvezo.justcall.R
import fe.d0_2
import fe.z0_2
import app.ui.compose.ItemState
import app.ui.compose.MessageLevel

// Helper: Emit Alternative Error Status
class AltErrorStatusEmitter(
    private val statusEvents: d0_2,
    private val context: Context,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched as a child coroutine by [HandleUiEvent]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emit()

    /**
     * statusEvents is typed d0_2 but must be a z0_2 at runtime. Otherwise the cast throws
     * ClassCastException and nothing is emitted.
     */
    suspend fun emit() {
        (statusEvents as z0_2).emit(
            ItemState(
                level = MessageLevel.ERROR,
                message = context.getString(R.string.rephrase_tone_check_on_failed),
            ),
        )
    }
}
