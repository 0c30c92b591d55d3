package screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Writes a remembered state: kind 2 is a field's onFocusChanged (whether it has focus), kind 5 a
 * search field's onValueChange (the text), kind 6 its clear action (empty text).
 */
class StateSetter(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> state.value = (value as FocusState).isFocused
            5 -> state.value = value as String
            6 -> state.value = ""
        }
    }
}
