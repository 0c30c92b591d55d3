// Library-name extensions for Kotlin users (app/ui/util2/TypeUtils.kt): minified member names
// called on real Compose objects, each handing on to the real member.
package libnames

import androidx.compose.ui.unit.Dp

/** Dp's value */
val Dp.a: Float get() = value

/** EnterTransition.plus */
fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition) = plus(other)

/** ExitTransition.plus */
fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition) = plus(other)

/** The transition's state holder (read through h: its current state) */
val androidx.compose.animation.core.Transition<*>.a: androidx.compose.animation.core.Transition<*> get() = this

/** Transition.currentState */
fun androidx.compose.animation.core.Transition<*>.h(): Any? = currentState

/** Transition.targetState, read as a State */
val androidx.compose.animation.core.Transition<*>.d: androidx.compose.runtime.State<Any?>
    get() {
        val transition = this
        return object : androidx.compose.runtime.State<Any?> {
            override val value: Any? get() = transition.targetState
        }
    }
