/*
 * Shows one snackbar item for four seconds by setting current and visible. If a message is already
 * visible, it first hides that message and waits 600 ms before showing the new item.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun SnackBarHideJob(
    item: CustomSnackBar,
    visible: MutableState<Boolean>,
    current: MutableState<CustomSnackBar?>
) {
    if (!visible.value) {
        current.value = item
        visible.value = true
        delay(4000L)
        visible.value = false
    } else {
        // Noch sichtbare Meldung zuerst ausblenden, dann die neue zeigen
        visible.value = false
        delay(600L)
        current.value = item
        visible.value = true
        delay(4000L)
        visible.value = false
    }
}
