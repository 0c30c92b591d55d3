/*
 * A bottom-sheet list with one row for each number. A tap or its radio button selects that number
 * and hides the sheet, a long press copies the number as text, and the star reports it as the new
 * default. The selected mark is recomputed from the selectedNum state on each composition. scope
 * is used to hide the sheet.
 */
package screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The number picker's sheet (ComposeUtils.numberPicker): one row per number, the selected one
 * marked. A tap picks the number ([onNumberSelected]) and hides the sheet; a long press copies it;
 * the star makes it the default ([onDefaultNumberChanged]).
 */
class NumberSheetContent(
    val numberList: List<*>,
    val onNumberSelected: Function1<*, *>,
    val selectedNum: State<Any?>,
    val onDefaultNumberChanged: Function1<*, *>,
    val clipboard: ClipboardManager,
    val context: Context,
    val scope: CoroutineScope,
    val state: BottomSheetState,
) : Function2<Composer, Int, Unit> {
    /**
     * The opt-in covers combinedClickable, which handles both the tap and the long press on each
     * row.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            // Rows follow the list's order and have no keys. A null entry is shown as "null".
            for (number in numberList) {
                // The row tap and the radio button share this action, so both select the number
                // and close the sheet. Hiding suspends, so it is launched in scope. The trailing
                // Unit makes the lambda return Unit instead of the Job.
                val pick = {
                    (onNumberSelected as (Any?) -> Unit)(number)
                    scope.launch { state.hide() }
                    Unit
                }
                // The clipboard gets the same toString text the row shows.
                val copy = { clipboard.setText(AnnotatedString(number.toString())) }
                Row(
                    Modifier.fillMaxWidth().combinedClickable(onLongClick = copy, onClick = pick)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection is decided by equals against the state's value, so a list entry of
                    // a different type than the stored value is never marked.
                    RadioButton(selected = selectedNum.value == number, onClick = pick)
                    Text(number.toString(), Modifier.weight(1f))
                    // The star neither selects the number nor hides the sheet.
                    IconButton(onClick = { (onDefaultNumberChanged as (Any?) -> Unit)(number) }) {
                        Icon(Icons.Default.Star, null)
                    }
                }
            }
        }
    }

    /**
     * invoke runs the body with the caller's composer and changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}
