package app.calling.live

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.inbox.TransferableEntity
import app.pullrefresh.BottomSheetState
import app.screens.ScreenLambda
import app.state.EmptyState
import app.state.Loaded
import app.ui.util.SheetScaffold
import com.obvezo.justcall.R
import kotlinx.coroutines.launch
import libnames.items

/**
 * The live call's transfer sheets: the targets that the view model loaded into
 * [CallViewModel.loaded] (ResultDispatcher 0; its search field loads those of a name), listed by kind with SelectableListContent's rows
 * (app.screens.ScreenLambda kind 2), and, once a row has picked one into [chosen] and opened
 * [transferSheet] (DestinationClickAction), the sheet whose button hands the call to it through
 * [onTransfer] and closes both.
 */
@Composable
fun TransferSheets(
    targetsSheet: BottomSheetState,
    transferSheet: BottomSheetState,
    viewModel: CallViewModel,
    chosen: MutableState<TransferableEntity?>,
    onTransfer: (TransferableEntity) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val targets = viewModel.loaded.value
    SheetScaffold(targetsSheet, {
        // The search finds teammates by name (the first commit's CallEventHandler kind 0).
        var query by remember { mutableStateOf("") }
        OutlinedTextField(query, { query = it; CallEventHandler(viewModel, 0)(it) }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Search") }, singleLine = true)
        when (targets) {
            is Loaded -> LazyColumn { ScreenLambda(chosen, targets, scope, transferSheet, 2).invoke(this) }
            is EmptyState -> Text(targets.message.orEmpty(), Modifier.fillMaxWidth().padding(16.dp))
            else -> {}
        }
    }, { scope.launch { targetsSheet.hide() } })
    val target = chosen.value
    SheetScaffold(transferSheet, {
        if (target != null) {
            TextButton({
                onTransfer(target)
                scope.launch { transferSheet.hide(); targetsSheet.hide() }
            }, Modifier.fillMaxWidth().padding(8.dp)) { Text(stringResource(R.string.call_transfer_to, target.name)) }
        }
    }, { scope.launch { transferSheet.hide() } })
}

/**
 * The voicemail drop's sheet: the recorded voicemails that the view model loaded into
 * [CallViewModel.networkQuality] (ResultDispatcher 1), each a VoicemailListContent row whose tap
 * drops it into the call (CallEventHandler kind 2) and closes the sheet.
 */
@Composable
fun VoicemailSheet(sheet: BottomSheetState, viewModel: CallViewModel) {
    val scope = rememberCoroutineScope()
    val voicemails = viewModel.networkQuality.value
    SheetScaffold(sheet, {
        when (voicemails) {
            is Loaded -> {
                val list = (voicemails.data as List<*>).filterNotNull()
                val rows = VoicemailListContent(list, { voicemail ->
                    CallEventHandler(viewModel, 2).invoke(voicemail)
                    scope.launch { sheet.hide() }
                }, 0)
                LazyColumn { items(list.size, itemContent = p0.a_2(rows, true, -1460254812)) }
            }
            is EmptyState -> Text(voicemails.message.orEmpty(), Modifier.fillMaxWidth().padding(16.dp))
            else -> {}
        }
    }, { scope.launch { sheet.hide() } })
}
