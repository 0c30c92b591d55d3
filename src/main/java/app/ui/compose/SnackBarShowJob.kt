package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * A cancelled job leaves visible true, so the next item takes the hide-then-show branch.
 */
internal suspend fun SnackBarShowJob(
    queue: Flow<CustomSnackBar>,
    visible: MutableState<Boolean>,
    current: MutableState<CustomSnackBar?>
) {
    // Eine neue Meldung bricht die Anzeige der vorherigen ab
    queue.collectLatest { item -> SnackBarHideJob(item, visible, current) }
}
