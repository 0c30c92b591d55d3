/*
 * Serves as the per-index content of a lazy list and draws one row, with the row kind chosen by
 * category. The four untyped slots (context, onSelect, onDeselect, onLongClick) mean different
 * things in each category and are cast at composition time. A caller must therefore pass objects
 * that match the category, or composing a row throws ClassCastException. invoke forwards the
 * list's call to the composable Content. Each row's click action is held in remember, keyed on its
 * inputs, so it is rebuilt only when those inputs change.
 */
package app.calling.live

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.calllist.CallItem
import app.calling.Heading
import app.calling.Subheading
import app.chat.SelectionUpdater
import conversation.ItemCallbackLambda
import app.inbox.ConversationTag
import app.inbox.TransferableEntity
import app.pullrefresh.BottomSheetState
import app.ui.util2.TypeUtils
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import theme.AppColors
import kotlinx.coroutines.CoroutineScope

class SelectableListContent(
    val contents: List<*>,
    val context: Any?,
    val onSelect: Any,
    val onDeselect: Any?,
    val onLongClick: Any?,
    val category: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // The list hands the item scope and index with its composer; the composable content below draws the row.
    private val content: @Composable (LazyItemScope, Int) -> Unit = { itemScope, i -> Content(itemScope, i) }

    // The composable lambda runs through its own interface: a cast to Function4 fails (the runtime
    // counts it a two-argument function).
    override fun invoke(itemScope: LazyItemScope, i: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(itemScope, i, composer, changed)
    }

    @Composable
    private fun Content(itemScope: LazyItemScope, i: Int) {
        when (category) {
            0 -> {
                // Category 0 expects contents of TransferableEntity, onLongClick as the
                // selected-destination state, onDeselect as the sheet and onSelect as the scope.
                val _destination = contents.get(i) as TransferableEntity
                val selectedDestination = onLongClick as MutableState<*>
                val sheetState = onDeselect as BottomSheetState
                val scope = onSelect as CoroutineScope
                // Members and other destinations use different row layouts.
                if (context == "Member") {
                    // selectedDestination is not a key, so only a change of destination, scope or
                    // sheet builds a new action.
                    val onClickNamedDestination = remember(_destination, scope, sheetState) {
                        // Both branches build the same action type, and the trailing 0 or 1 is the
                        // only argument that differs.
                        DestinationClickAction(selectedDestination, _destination, scope, sheetState, 0)
                    }
                    MemberDestinationRow(_destination, onClickNamedDestination)
                } else {
                    val onClickUnnamedDestination = remember(_destination, scope, sheetState) {
                        DestinationClickAction(selectedDestination, _destination, scope, sheetState, 1)
                    }
                    DestinationRow(_destination, onClickUnnamedDestination)
                }
            }
            1 -> {
                val entry = contents.get(i) as Subheading
                val subject = onSelect as Heading
                val shouldShowErrorForRecipient = context as String
                // A blank context means no row is selected. Otherwise the row matches only the
                // exact "heading: subheading" text; for example, heading "Sales" and subheading
                // "East" are selected when context is "Sales: East".
                val isSubheadingSelected = if (shouldShowErrorForRecipient.isBlank())
                    false
                else (shouldShowErrorForRecipient == "${subject.label}: ${entry.label}")
                // The click hands both the heading and this row's subheading to the caller's
                // function.
                val onSubheadingClick = onDeselect as (Heading, Subheading) -> Unit
                val onClickJoystickComposable = remember(
                    onSubheadingClick, subject, entry
                ) {
                 {
                    onSubheadingClick.invoke(subject, entry)
                }
                }
                // This call passes the composer explicitly. fillParentMaxWidth needs the
                // LazyItemScope receiver, which is why it sits inside with(itemScope).
                TypeUtils.SelectableOptionRow(0, currentComposer, with(itemScope) { Modifier.fillParentMaxWidth() }, entry.label, onClickJoystickComposable, isSubheadingSelected)
                // A divider follows every row but the last, judged against onLongClick's list. For
                // 3 rows, lastIndex is 2, so dividers appear after rows 0 and 1 only.
                if (i != (onLongClick as List<*>).lastIndex) {
                    HorizontalDivider(color = AppColors.Divider)
                }
            }
            2 -> {
                val subentry = contents.get(i) as Subheading
                val entrie = context as Heading
                val act = onSelect as Set<CallItem>
                val rating = onDeselect as Function1<CallItem, Unit>
                val sub = onLongClick as Function1<CallItem, Unit>
                // The heading and subheading are paired into a CallItem. Whether the onSelect set
                // contains that item decides both the checked look and which callback a click
                // runs.
                val iteme = CallItem(entrie, subentry)
                val act2 = act.contains(iteme)
                val description = remember(
                    act2, rating, iteme, sub
                ) {
                 {
                    // A click on an item already in the set calls onDeselect's function; a click
                    // on any other item calls onLongClick's.
                    if (act2) {
                        rating.invoke(iteme)
                    } else sub.invoke(iteme)
                    Unit
                }
                }
                TypeUtils.SelectableOptionRow(0, currentComposer, with(itemScope) { Modifier.fillParentMaxWidth() }, subentry.label, description, act2)
            }
            else -> {
                val convh = contents.get(i) as ConversationTag
                // onLongClick holds the set of selected tag ids, and a row counts as selected when
                // its id is in that set.
                val isSelected = onLongClick as MutableState<Set<String>>
                val isSelectedLocal = isSelected.value.contains(convh.id)
                val updateSelection = remember(isSelectedLocal, convh) {
                    // The updater is rebuilt when the row's selected flag flips, so it always
                    // captures the current value.
                    SelectionUpdater(1, convh, isSelected, isSelectedLocal)
                }
                val onEdit = remember(context, convh) {
                    // context and onSelect are each wrapped together with the tag, and the tags 1
                    // and 2 are the only difference between the two wrappers.
                    ItemCallbackLambda(context as Function1<Any, Unit>, convh, 1)
                }
                val onDelete = remember(onSelect, convh) {
                    ItemCallbackLambda(onSelect as Function1<Any, Unit>, convh, 2)
                }
                ItemActionsRow(convh, isSelectedLocal, updateSelection, onEdit, onDelete)
                // The divider check uses onDeselect's list, so rows after the last index of that
                // list get no divider.
                if (i < (onDeselect as List<*>).lastIndex) {
                    HorizontalDivider(color = AppColors.Divider)
                }
            }
        }
    }

}
