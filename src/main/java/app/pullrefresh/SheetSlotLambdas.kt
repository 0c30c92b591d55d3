/*
 * Supplies fixed lambdas for the sheet: a saver that maps a state to its current SheetValue, two
 * identical placeholder surfaces and an empty content slot.
 */
package app.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import app.ui.util.AppUtils

/**
 * Each case is returned unchanged, so the saved value equals currentValue().
 */
val saverInstance: SaverScope.(BottomSheetState) -> SheetValue = {
    when (it.currentValue()) {
        SheetValue.Expanded -> SheetValue.Expanded
        SheetValue.Peeked -> SheetValue.Peeked
        SheetValue.Collapsed -> SheetValue.Collapsed
    }
}

val placeholderContent: @Composable () -> Unit = {
    AppUtils.ElevatedSurface(null, 0.0f, 0.0f, 0.0f, 0L)
}

val placeholderContentAlt: @Composable () -> Unit = {
    AppUtils.ElevatedSurface(null, 0.0f, 0.0f, 0.0f, 0L)
}

val contentSlot: @Composable () -> Unit = {}
