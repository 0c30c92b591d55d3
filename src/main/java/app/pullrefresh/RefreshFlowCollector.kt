/*
 * Suspends while it watches the sheet through a snapshot flow built from SheetStateReader, and
 * passes each transformed value to an AnimatableCollector that drives scrollCallback.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun CoroutineScope.RefreshFlowCollector(state: BottomSheetState, scrollCallback: Animatable<Float, AnimationVector1D>) {

    val flow = snapshotFlow(SheetStateReader(state, 14))

    // distinctUntilChanged drops any value equal to the previous one, so the collector only sees
    // actual changes.
    val changes = TransformedFlow(flow, 2).distinctUntilChanged()

    changes.collect(AnimatableCollector(scrollCallback, 8))

}
