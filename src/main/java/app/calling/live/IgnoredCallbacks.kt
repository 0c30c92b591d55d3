/*
 * Four-argument function that takes two callbacks and two number strings, invokes neither, and
 * returns Unit.
 */
package app.calling.live

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class IgnoredCallbacks : Function4<Function0<Unit>, Function0<Unit>, String, String, Unit> {
    override fun invoke(
        onRequestReset: Function0<Unit>,
        onTriggerPush: Function0<Unit>,
        fromNumber: String,
        toNumber: String
    ) {
    }
}
