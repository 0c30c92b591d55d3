/*
 * Turns one callback class into many state setters. Each instance holds a MutableState and a tag,
 * and invoke() casts the incoming value by tag and writes it, or a value derived from it, into
 * that state. Several tags do the same plain string write. The set-based tags read the current
 * value, so the state must already hold a Set. Every call returns Unit.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.calllist.CallItem
import app.inbox.ContactMarker
import app.tags.TagItem
import java.time.LocalTime

/**
 * Shared one-argument callback that writes the received value (or a value derived from it)
 * into [state]; [tag] selects the conversion.
 */
class StateUpdateLambda : (Any?) -> Any? {
    val tag: Int

    val state: MutableState<Any?>

    constructor(
        state: MutableState<Any?>,
        tag: Int
    ) {
        this.state = state

        this.tag = tag
    }

    override operator fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> {
                state.value = value as String
            }

            1 -> state.value = (value as IntSize).toSize()

            2 -> state.value = (value as FocusState).isFocused

            3 -> state.value = value as ContactMarker

            4 -> {
                val selectedId = value as String
                // Toggles membership with a new set: for {a, b} and id "b" the state becomes {a},
                // and for id "c" it becomes {a, b, c}.
                val selectedTags = state.value as Set<String>
                state.value =
                    if (selectedTags.contains(selectedId)) selectedTags - selectedId
                    else selectedTags + selectedId
            }

            5, 6, 7, 8, 9 -> state.value = value as String

            10 -> {
                // Only a false input writes true; a true input leaves the state as it is, so this
                // branch can switch the flag on but never off.
                if (!(value as java.lang.Boolean).booleanValue()) {
                    state.value = true
                }
            }

            11 -> state.value = value as TextFieldValue

            12, 13, 14, 15, 16, 17, 18 -> state.value = value as String

            19 -> state.value = value as Long

            20 -> state.value = value as LocalTime

            21 -> state.value = value as String

            // True when the text wraps past the first line and the second line is cut off.
            22 -> {
                val layoutResult = value as TextLayoutResult
                state.value = layoutResult.lineCount >= 2 && layoutResult.isLineEllipsized(1)
            }

            23 -> {
                state.value = value as TextFieldValue
            }

            24, 25 -> {
                state.value = value as String
            }

            26 -> {
                // Adding an item already in the set gives an equal set; a new set is assigned
                // either way.
                state.value = (state.value as Set<Any?>) + (value as TagItem)
            }

            // Merges the whole list as a set, so duplicates in the list or items already in the
            // state collapse.
            27 -> state.value = (state.value as Set<Any?>) + (value as List<Any?>).toSet()

            // Removing an item that is absent leaves an equal set.
            28 -> state.value = (state.value as Set<Any?>) - (value as TagItem)

            else -> state.value = (state.value as Set<Any?>) + (value as CallItem)
        }
        return Unit
    }
}
