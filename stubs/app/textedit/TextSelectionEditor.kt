// Stand-in (compose-foundation's TextFieldPreparedSelection, internal there): the text and
// selection that a key command changes, starting from the field's value
// (app/callbacks2/CallStateSync.kt kind 6).
package app.textedit

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.textfield.SelectionCache

class TextSelectionEditor(
    val initialValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layout: TextLayoutResult?,
    val selectionCache: SelectionCache,
) {
    var text: String = initialValue.text
    var selection: TextRange = initialValue.selection
}
