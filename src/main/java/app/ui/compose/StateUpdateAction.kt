package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * The first item of a number's dropdown menu (app.call.ScreenLambda: kind 1 for a calling number,
 * kind 4 for a messaging number): the number goes to [onSelect] and the menu ([expanded]) closes.
 * (A new small file for app.call.ScreenLambda; app.messages.StateUpdateAction is another class.)
 */
@Suppress("UNCHECKED_CAST")
class StateUpdateAction(
    val number: Any?,
    val expanded: MutableState<*>?,
    val onSelect: Function1<*, *>?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (onSelect as ((Any?) -> Any?)?)?.invoke(number)
        (expanded as MutableState<Boolean>?)?.value = false
    }
}
