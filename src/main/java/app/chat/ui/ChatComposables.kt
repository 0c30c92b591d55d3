package app.chat.ui

import androidx.compose.runtime.MutableState

/**
 * The chat screens' composable file: the members its callers (StateUpdateAction,
 * settings' StateUpdateLambda) reach under this name.
 */
object ChatComposables {
    /** Sets a remembered flag (a sheet's or menu's visibility). */
    @JvmStatic
    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
