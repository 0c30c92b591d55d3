/*
 * Loads the list for a DirectMessageDraftViewModel as a suspend lambda state machine. It asks the
 * view model's repository for the list and writes the outcome into the view model's uiState: a
 * ListState over the list on success, or an EmptyState with a network error message on failure.
 * File-level suppressions let the code name Result.Failure, which is not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.screens

import app.state.EmptyState
import app.state.ListState
import upload.ResultKt
import kotlinx.coroutines.CoroutineScope
import libnames.exceptionOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FetchListCoroutine(@JvmField val owner: DirectMessageDraftViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once fetchList has been called, so a resume continues after the
     * call instead of calling it again.
     */
    @JvmField
    var caseIndex: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchListCoroutine(owner, completion as Continuation<Any?>)

    /**
     * Each call creates a fresh instance at state 0 and starts it with a successful Unit as the
     * first resumed value.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<*>) as FetchListCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value as the machine reads it: a failure is thrown here.
        val o: Any? = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val a1 = caseIndex
        val obj = owner
        val prepared: Any?
        if (a1 != 0) {
            if (a1 != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(o)
            prepared = (o as Result<*>).value
        } else {
            ResultKt.throwOnFailure(o)
            val repository = obj.repository
            // Set to 1 before fetchList, so that if the call suspends, the later resume enters the
            // branch that reads the delivered result.
            caseIndex = 1
            prepared = repository.fetchList(this)
            if (prepared === suspended) {
                return suspended
            }
        }

        if (prepared !is Result.Failure) {
            val list = prepared as List<*>
            obj.uiState.value = ListState(list)
        }

        // A value carrying an exception sets EmptyState after the success check, so in that case
        // EmptyState is the state left in uiState.
        if (Result.exceptionOrNull(prepared) != null) {
            obj.uiState.value = EmptyState("A network error has occured.")
        }

        return Unit
    }
}
