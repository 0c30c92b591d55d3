package app.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.pullrefresh.BottomSheetState
import app.pullrefresh.SheetValue
import app.pullrefresh.restoreSheetState

/** A [BottomSheetState] that starts collapsed and keeps its resting value across recreation. */
@Composable
fun rememberBottomSheetState(): BottomSheetState =
    rememberSaveable(saver = Saver<BottomSheetState, Any>({ it.currentValue() }, restoreSheetState)) {
        BottomSheetState(SheetValue.Collapsed)
    }
