/*
 * Lays out the media sheet as a full-width column of clickable text rows; invoke replays the
 * stored body with the composer and flags it is given, and Row wires each click to dismissSheet
 * and then the row's own action.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

/**
 * The media sheet's rows (kind 9): pick a photo or video, and, where the screen offers it, the
 * sheet's other action; each closes the sheet first.
 */
class SheetContent(
    private val onMediaClick: Function0<Unit>,
    private val dismissSheet: Function0<Unit>,
    private val onSheetAction: Function0<Unit>?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Rows() }

    /**
     * The cast relies on a composable lambda taking composer and flags at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)

    @Composable
    private fun Rows() {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            Row(stringResource(R.string.media_sheet_pick)) { onMediaClick() }
            // With no action, the sheet shows the pick row alone.
            val action = onSheetAction
            if (action != null) Row(stringResource(R.string.media_sheet_camera)) { action() }
        }
    }

    @Composable
    private fun Row(label: String, onClick: () -> Unit) {
        Text(
            label,
            Modifier.fillMaxWidth().clickable {
                // The sheet's dismissal is requested before the row's action runs, in that order
                // for every row.
                dismissSheet()
                onClick()
            }.padding(horizontal = 24.dp, vertical = 16.dp),
        )
    }
}
