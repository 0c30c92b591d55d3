// Library-name aliases for Kotlin users: Compose runtime's MutableIntState (StringResolver; set) and
// MutableFloatState (FloatStateHolder; get, set), as the pager's scroll position holds them.
package snapshots

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

typealias StringResolver = MutableIntState

typealias FloatStateHolder = MutableFloatState

fun MutableIntState.set(value: Int) {
    intValue = value
}

fun MutableFloatState.set(value: Float) {
    floatValue = value
}

fun MutableFloatState.get(): Float = floatValue
