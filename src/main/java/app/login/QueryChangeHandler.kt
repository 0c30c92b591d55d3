/*
 * Passes query edits to onChange and keeps queryState in step, and kind decides the state's type.
 * Kind 0 re-sends the stored string, with null becoming empty, kind 1 works on a TextFieldValue,
 * and any other kind works on a plain String.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class QueryChangeHandler(
    private val kind: Int,
    private val queryState: MutableState<Any?>,
    private val onChange: (String) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onChange((queryState.value as String?) ?: "")
            1 -> {
                val holder = value as TextFieldValue
                // onChange fires only when the text differs, so a cursor-only move updates the
                // selection without a callback.
                if ((queryState.value as TextFieldValue).text != holder.text) {
                    onChange(holder.text)
                }
                queryState.value =
                    (queryState.value as TextFieldValue).copy(text = holder.text, selection = holder.selection)
            }
            else -> {
                val changedQuery = value as String
                onChange(changedQuery)
                queryState.value = changedQuery
            }
        }
    }
}
