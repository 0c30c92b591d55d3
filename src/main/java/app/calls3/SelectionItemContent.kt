/*
 * Draws one row of a lazily laid out selectable list. It takes the item at index and casts it
 * according to itemCount: 0 means Contact, 1 means GroupEvent and anything else means TeamEvent.
 * The row is checked when selectedSet contains the item. Clicks go to a remembered ItemClickAction
 * whose mode is itemCount plus one. The row's modifier comes from the lazy item scope.
 */
package app.calls3

import app.calls3.FilterRows
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callmodel.Contact
import app.callmodel.GroupEvent
import app.callmodel.TeamEvent
import androidx.compose.ui.Modifier
import libnames.*

@Composable
fun SelectionItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<Any>,
    selectedSet: Set<Any>,
    onSelectItem: (Any) -> Unit,
    onDeselectItem: (Any) -> Unit,
    itemCount: Int
) {
    // index must lie within items, or this throws. The item's runtime type must also match
    // itemCount, or the cast below throws ClassCastException.
    val item = items[index]
    when (itemCount) {
        0 -> {
            val contact = item as Contact
            val checked5 = selectedSet.contains(contact)
            // A contact named "Ann" with number "555" gets the label "Ann - 555".
            val label = buildString {
                append(contact.name)
                append(" - ")
                append(contact.phoneNumber)
            }
            val onClick = remember(checked5, onSelectItem, contact, onDeselectItem) {
                ItemClickAction(checked5, onSelectItem, contact, onDeselectItem, 1)
            }
            // Modifier.animateItem needs a LazyItemScope receiver, which with(scope) supplies.
            FilterRows.g(
                checked5,
                label,
                onClick,
                with(scope) { Modifier.animateItem() }
            )
        }
        1 -> {
            val g = item as GroupEvent
            val checked2 = selectedSet.contains(g)
            val label = g.name
            val onClick = remember(checked2, onSelectItem, g, onDeselectItem) {
                ItemClickAction(checked2, onSelectItem, g, onDeselectItem, 2)
            }
            FilterRows.g(
                checked2,
                label,
                onClick,
                with(scope) { Modifier.animateItem() }
            )
        }
        else -> {
            val team = item as TeamEvent
            val checked3 = selectedSet.contains(team)
            val label = team.name
            val onClick = remember(checked3, onSelectItem, team, onDeselectItem) {
                ItemClickAction(checked3, onSelectItem, team, onDeselectItem, 3)
            }
            FilterRows.g(
                checked3,
                label,
                onClick,
                with(scope) { Modifier.animateItem() }
            )
        }
    }
}
