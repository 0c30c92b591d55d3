/*
 * Draws the select-all row of a selectable list. The row shows as checked only when the read set
 * already holds every item in the list. Its click handler is a remembered ListSelectionAction that
 * carries a mode taken from itemCount.
 */
package app.calls3

import app.calls3.FilterRows
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
internal fun SelectAllItem(
    readState: Set<Any>,
    updateReadState: (List<Any>) -> Unit,
    list: State<List<Any>>,
    callContent: (Any) -> Unit,
    itemCount: Int
) {
    val items = list.value
    // containsAll is true for an empty list, so an empty list shows this row as checked.
    val checked = readState.containsAll(items)
    val caption = stringResource(android.R.string.selectAll)
    // Values 1 to 3 pass through as the action's mode; any other value becomes 0. For example,
    // itemCount 2 builds ListSelectionAction(..., 2).
    when (itemCount) {
        1 -> {
            // The action is keyed on checked, so it is rebuilt each time the row flips between
            // checked and unchecked. Its captured state therefore always matches what the row
            // shows.
            val onClick = remember(checked, updateReadState, list, callContent) {
                ListSelectionAction(checked, updateReadState, callContent, list, 1)
            }
            FilterRows.g(checked, caption, onClick)
        }
        2 -> {
            val onClick = remember(checked, updateReadState, list, callContent) {
                ListSelectionAction(checked, updateReadState, callContent, list, 2)
            }
            FilterRows.g(checked, caption, onClick)
        }
        3 -> {
            val onClick = remember(checked, updateReadState, list, callContent) {
                ListSelectionAction(checked, updateReadState, callContent, list, 3)
            }
            FilterRows.g(checked, caption, onClick)
        }
        else -> {
            val onClick = remember(checked, updateReadState, callContent) {
                ListSelectionAction(checked, updateReadState, callContent, list, 0)
            }
            FilterRows.g(checked, caption, onClick)
        }
    }
}
