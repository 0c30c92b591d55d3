package app.chat.ui

import androidx.compose.runtime.MutableState

/**
 * The chat screens' composable file: the members its callers (StateUpdateAction,
 * settings' StateUpdateLambda) reach under this name. The minifier also made it the base class of
 * app.media.ReplicationStatus, so it is open with a public constructor.
 */
open class ChatComposables {
    companion object {
        /** Sets a remembered flag (a sheet's or menu's visibility). */
        @JvmStatic
        fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
