/*
 * Handles a keyboard action by sending the text field's current value to the view model. Mode 0
 * sends it as AddClient and any other mode as AddMember. The field is then cleared to an empty
 * string.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    private val mode: Int,
    private val listener: GroupCreateViewModel,
    private val textState: MutableState<String>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        when (mode) {
            0 -> {
                listener.handleAction(GroupCreateAction.AddClient(textState.value))
                textState.value = ""
            }

            else -> {
                listener.handleAction(GroupCreateAction.AddMember(textState.value))
                textState.value = ""
            }
        }
    }
}
