/*
 * Continuation frame for a suspending call on DelaySource: it stores the resumed value, sets the
 * sign bit of label to mark a resumption, then re-enters awaitDelay with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.state

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class BufferedContinuation(
    val owner: DelaySource,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var ref: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.awaitDelay(0L, this)
    }
}
