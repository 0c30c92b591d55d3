// Stand-in (compose-foundation's TextFieldKeyInput command block, internal there): runs one key
// command on the prepared selection (app/callbacks2/CallStateSync.kt kind 6); handled stays as set.
package app.editing

import app.textedit.TextSelectionEditor
import app.textfield.KeyCommand
import app.textfield.KeyInputHandler
import kotlin.jvm.internal.Ref

class KeyCommandHandler(
    private val command: KeyCommand,
    private val handler: KeyInputHandler,
    private val handled: Ref.BooleanRef,
    private val kind: Int,
) : (TextSelectionEditor) -> Unit {
    override fun invoke(editor: TextSelectionEditor) {
        command.run(editor)
    }
}
