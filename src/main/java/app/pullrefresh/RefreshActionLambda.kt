/*
 * Builds a click callback that reads the state and offset fresh on each call and, while the
 * properties are enabled, may launch settleIndicator on the given scope.
 */
package app.pullrefresh

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RefreshActionLambda(

    properties: SheetProperties,

    state: BottomSheetState,

    offset: State<Offset>,

    coroutineScope: CoroutineScope,

    typesIfaceFlags: RefreshThreshold,

): () -> Unit {
    return {

        if (properties.enabled) {

            // Settles unless the sheet moved slowly and is still past the threshold.
            if (!(state.lastVelocity < 1000f && offset.value.y >= typesIfaceFlags.distance)) {

                // For example, lastVelocity 500 with offset.y 120 and distance 100 skips the
                // settle, while lastVelocity 1500 at the same offset launches it.
                coroutineScope.launch {

                    state.settleIndicator()

                }

            }

        }

    }
}
