package sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.common.CloseButton
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The close button of a bottom sheet's title row (the date and time sheet, app.calls2.ContentRenderer
 * kind 2): it hides [sheetState] in [scope].
 */
class SheetCloseAction(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CloseButton { scope.launch { sheetState.hide() } } }
        (body as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
