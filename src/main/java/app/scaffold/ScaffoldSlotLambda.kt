package app.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calls.CallingViewModel
import app.calls.LaunchAction
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * A Scaffold slot; kind 4 (app.calls.PostCallContent's top bar, the only kind built) is the
 * post-call screen's title and, while callers wait in the queue ([sheetCount] above 0), their count,
 * which reloads the queue and opens its sheet (LaunchAction's reload-and-expand mode). Written
 * from its one caller: nothing in the tree draws it.
 */
class ScaffoldSlotLambda(
    private val viewModel: CallingViewModel,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val sheetCount: State<Int?>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val bar: @Composable () -> Unit = {
            val count = sheetCount.value ?: 0
            TopAppBar(title = { Text("Post call") }, actions = {
                if (count > 0) Text("$count in queue", Modifier.clickable(onClick = LaunchAction(viewModel, scope, sheetState)::invoke).padding(12.dp))
            })
        }
        (bar as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
