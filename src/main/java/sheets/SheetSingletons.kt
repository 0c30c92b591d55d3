/*
 * Keeps the media sheet's drag handle as one composable lambda, made once when the object first
 * loads.
 */
package sheets

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The media sheet's fixed pieces: its drag handle. */
object SheetSingletons {
    private val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    /**
     * Untracked (false), so recompositions reuse this instance as it is.
     */
    val handle: ComposableLambda = composableLambdaInstance(-1548116214, false, dragHandle)
}
