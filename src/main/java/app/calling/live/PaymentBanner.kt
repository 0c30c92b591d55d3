package app.calling.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ScreenLambda kind 0: the payment banner, on [color], with the [title] and [message] the screen
 * passes (string resources it holds) and a Pay now button; while [showSheet] is set the same text
 * shows in a bottom sheet that [onDismiss] closes. It shows what it is given and nothing more.
 * [variant] is passed by the caller (4 when it has none); nothing tells what it selects.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("PaymentBanner")
@Composable
fun PaymentBanner(
    modifier: Modifier?,
    variant: Int,
    color: Color?,
    title: String,
    message: String,
    showSheet: Boolean,
    onDismiss: () -> Unit,
    onPayNow: () -> Unit,
) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().background(color ?: Color.Unspecified).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title)
            Text(message)
        }
        TextButton(onPayNow) { Text("Pay now") }
    }
    if (showSheet) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title)
                Text(message)
                TextButton(onDismiss, Modifier.align(Alignment.End)) { Text("Close") }
            }
        }
    }
}

/** The banner's Pay now (ScreenLambda kind 0, kind 2 here): shows the payment sheet and expands the screen's sheet. */
class PaymentSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val showSheet: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showSheet.value = true
        scope.launch { sheetState.expand() }
    }
}
