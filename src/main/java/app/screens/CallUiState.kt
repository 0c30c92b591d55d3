package app.screens

import androidx.compose.runtime.MutableState
import app.calling.CallerEntry

/** A caller row's click (app.list.LazyItemContent): the caller becomes the chosen one and the pick list closes. */
class CallUiState(
    private val entry: CallerEntry,
    private val onCallSelected: MutableState<Any?>,
    private val onCallTypeSelected: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        onCallSelected.value = entry
        onCallTypeSelected.value = false
    }
}
