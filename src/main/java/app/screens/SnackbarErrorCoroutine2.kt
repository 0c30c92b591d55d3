/*
 * Shows a snackbar with a fixed error message from a coroutine, and a two-state label tracks
 * whether the snackbar call has started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.screens

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Coroutine that shows the generic error snackbar. */
class SnackbarErrorCoroutine2(
    val snackbarState: SnackbarHostState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The label is 0 before the first run and 1 once the snackbar call has started, and any other
     * value means resume was called without invoke.
     */
    var label: Int = 0

    /**
     * Each launch gets a fresh instance, so the label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SnackbarErrorCoroutine2(snackbarState, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SnackbarErrorCoroutine2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                label = 1
                val showError: suspend () -> Any? = { snackbarState.showSnackbar("Something went wrong") }
                // If showSnackbar suspends, this returns COROUTINE_SUSPENDED. On resume, label 1
                // finishes with Unit and the snackbar's result is not used.
                if (showError.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
