/*
 * Acts as a two-argument suspend function reference whose work depends on `kind`. Kinds 0 and 1
 * both send an event name and an optional property map to AnalyticsTracker.track and return Unit.
 * Any other kind takes a release velocity for a pull-to-refresh state and returns the part it
 * consumes as a Float.
 */
package app.network

import app.tracking.AnalyticsTracker
import coroutines.BuildersKt
import functions.SuspendFunction2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference
import scroll.ItemContentLambda
import scroll.ScrollAnimationState

class DispatchFunction(
    arity: Int,
    owner: Any?,
    targetClass: Class<*>?,
    name: String?,
    signature: String?,
    modifiers: Int,
    val kind: Int
) : AdaptedFunctionReference(arity, owner, targetClass, name, signature, modifiers), SuspendFunction2<Any?, Any?, Any> {

    override operator fun invoke(p1: Any?, p2: Any?): Any =
        when (kind) {
            0 -> {
                (this.receiver as AnalyticsTracker).track(p1 as String, p2 as Map<String, Any?>?)
                Unit
            }
            1 -> {
                (this.receiver as AnalyticsTracker).track(p1 as String, p2 as Map<String, Any?>?)
                Unit
            }
            else -> {
                // The first argument must be a Number here, or the cast throws.
                val velocity = (p1 as Number).toFloat()
                val receiver = this.receiver as ScrollAnimationState
                // Nothing is consumed while a refresh is already running.
                val normalized = if (receiver.isRefreshing()) {
                    0.0f
                } else {
                    // Releasing past the threshold calls the stored refresh callback.
                    if (receiver.pulledDistance() > receiver.threshold.floatValue()) {
                        (receiver.onRefresh.value as Function0<*>).invoke()
                    }
                    // Launches a coroutine in the receiver's scope built from ItemContentLambda
                    // with 0.0f.
                    val block = ItemContentLambda(receiver, 0.0f, null)
                    BuildersKt.launch(receiver.scope, null, null, block, 3)

                    val floatAnim = receiver.distancePulled
                    when {
                        // With 40 pulled, a velocity of 500 returns 500 and -200 returns 0. With
                        // nothing pulled, the result is 0.
                        floatAnim.floatValue() == 0.0f || velocity < 0.0f -> 0.0f
                        else -> velocity
                    }.also {
                        // The reset runs after the check, so the check reads the distance as it
                        // was before.
                        floatAnim.setFloatValue(0.0f)
                    }
                }
                normalized
            }
        }
}
