// Stand-in (compose-foundation's TextFieldKeyInput, androidx.compose.foundation 1.7.6, whose
// members are private there): a legacy text field's hardware-key handling state that
// app/callbacks2/CallStateSync.kt kind 6 (its process(KeyEvent)) reads: the pending dead key, the
// cached caret x, the key-to-command mapping, the field's value, layout and change callback.
package app.textfield

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.textedit.TextSelectionEditor

/** A dead (accent) key waiting for the next key press. */
class DeadKeys {
    var pendingDeadChar: Int? = null
}

/** The caret's x kept across vertical moves. */
class SelectionCache {
    var cachedX: Float? = null
}

/** What a key does to the field; editsText commands are ignored in a read-only field. */
class KeyCommand(val editsText: Boolean, val run: (TextSelectionEditor) -> Unit)

/** Which command a key event is, if any. */
fun interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

/** The field's last text layout. */
class FieldState {
    var layout: TextLayoutResult? = null

    fun layoutResult(): TextLayoutResult? = layout
}

/** The undo history's flag that the next change starts a new entry. */
class UndoState {
    var changed = false
}

class KeyInputHandler(
    val fieldState: FieldState,
    val value: TextFieldValue,
    val editable: Boolean,
    val selectionCache: SelectionCache,
    val offsetMapping: OffsetMapping,
    val stateHolder: UndoState?,
    val deadKeyState: DeadKeys,
    val keyMapping: KeyMapping,
    val onValueChange: (TextFieldValue) -> Unit,
) {
    /** Applies the edit commands to the current value and hands the result on. */
    fun applyCommands(commands: List<EditCommand>) {
        val processor = EditProcessor()
        processor.reset(value, null)
        onValueChange(processor.apply(commands))
    }
}
