/*
 * Runs one horizontal drag gesture as a resumable state machine. It waits for the first pointer
 * down, then for horizontal touch slop while a slop callback stores the overshoot in a FloatRef,
 * reports the change and the overshoot to onOffsetChange, follows the drag, and calls onConfirm
 * when horizontalDrag returns true. state records the suspension point to resume from, while
 * target and floatRef carry the pointer scope and the overshoot across suspensions. invoke builds
 * a fresh copy through create, so every call starts at state 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.state

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.actions.ScreenActions
import app.ui.compose.ConstantSupplier
import app.ui.callbacks.OffsetChangeCallback
import app.ui.compose.SetupAction
import app.ui.compose.SnackBarSliderCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class StateChangeCoroutine(
    val dispatcher: SetupAction,
    val onOffsetChange: OffsetChangeCallback,
    val onConfirm: SnackBarSliderCallback,
    val config: ConstantSupplier,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<AwaitPointerEventScope, Continuation<Any?>, Any?> {

    var floatRef: Ref.FloatRef? = null
    var state: Int = 0
    var target: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = StateChangeCoroutine(
            dispatcher,
            onOffsetChange,
            onConfirm,
            config,
            completion as Continuation<Any?>
        )
        coroutine.target = value
        return coroutine
    }

    override fun invoke(p1: AwaitPointerEventScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as StateChangeCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var step = state
        // States 0 to 3 are valid. State 3 skips every step below and goes straight to the final
        // Boolean check.
        if (step < 0 || step > 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var outcome = result.getOrThrow()

        // Wait for the first pointer down.
        if (step == 0) {
            val dispatcherScope = target as AwaitPointerEventScope
            target = dispatcherScope
            state = 1
            outcome = Measurer.awaitFirstDown(dispatcherScope, null, this, 2)
            if (outcome === suspended) {
                return suspended
            }
            step = 1
        }

        // Wait until the horizontal touch slop is passed, remembering the overshoot.
        if (step == 1) {
            val dispatcherScope = target as AwaitPointerEventScope
            val down = outcome as PointerInputChange
            val ref = Ref.FloatRef()
            target = dispatcherScope
            floatRef = ref
            state = 2
            // The slop callback writes into the same ref saved in floatRef, which the next step
            // reads after resuming.
            outcome = ContinuationHelper.awaitHorizontalTouchSlop(dispatcherScope, down.id, down.type, DispatchLambda(ref, 0), this)
            if (outcome === suspended) {
                return suspended
            }
            step = 2
        }

        // Report the slop and follow the drag until it ends.
        if (step == 2) {
            val dispatcherScope = target as AwaitPointerEventScope
            // A null change means the slop wait produced no drag, so the gesture ends without
            // calling either callback.
            val needToScroll = outcome as PointerInputChange? ?: return Unit
            val startFixedMargin = floatRef!!.element

            this.onOffsetChange.invoke(needToScroll, startFixedMargin)

            val gestureProgress = ScreenActions(onOffsetChange, 11)
            // target and floatRef are cleared before the last suspension because the final step
            // does not use them.
            target = null
            floatRef = null
            state = 3

            outcome = ContinuationHelper.horizontalDrag(dispatcherScope, needToScroll.id, gestureProgress, this)
            if (outcome === suspended) {
                return suspended
            }
        }

        // A true drag result confirms. False ends the gesture silently.
        if (outcome as Boolean) {
            this.onConfirm.invoke()
        }
        return Unit
    }
}
