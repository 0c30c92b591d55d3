/*
 * Writes a callback value into a shared MutableState, and the mode decides how that value is cast
 * or transformed.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import java.time.LocalTime
import java.util.Locale

class StateSetter(
    private val mode: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {
    /**
     * Same as the primary constructor, with the arguments in reverse order.
     */
    constructor(state: MutableState<Any?>, mode: Int) : this(mode, state)

    override fun invoke(value: Any?) {
        when (mode) {
            0, 1, 8, 11 -> state.value = (value as String)
            2 -> state.value = (value as Long)
            3 -> state.value = (value as LocalTime)
            // Mode 4 uppercases with the root locale, so "ab" is stored as "AB".
            4 -> state.value = (value as String).uppercase(Locale.ROOT)
            5, 10 -> state.value = (value)
            // Mode 6 ignores the argument and flips the stored Boolean.
            6 -> state.value = (!(state.value as Boolean))
            7 -> state.value = (true)
            9 -> state.value = ((value as FocusState).isFocused)
            else -> state.value = (value as String)
        }
    }
}
