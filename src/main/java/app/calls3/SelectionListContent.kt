/*
 * A function object that holds six untyped slots and a kind, and reads those slots only when it is
 * invoked. For kinds 0 to 2, the argument must be a LazyListScope. In those kinds, first is the
 * list state, second is the selected set, third and fourth feed the select-all row, and fifth and
 * sixth are the per-row select and deselect callbacks. For any other kind, first is a Context,
 * second a LifecycleOwner, third to fifth are MutableStates for the receiver, and sixth is a
 * MutableState for the observer. The caller must fill the slots in the layout that matches kind.
 */
package app.calls3

import android.content.Context
import android.content.IntentFilter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.player2.DownloadCompleteReceiver
import app.player2.DownloadReceiverDisposable
import app.keys.KeySelector as SelectionItemKey
import app.filter.LifecycleEventHandler as StateLifecycleObserver
import app.screens.IndexedNoopLambda
import app.util.ItemKey as LazyKeyFactory

/**
 * Kinds 0 to 2 fill a selectable list; any other kind registers a download-complete
 * receiver and a lifecycle observer and returns their disposable result.
 */
@Suppress("UNCHECKED_CAST")
class SelectionListContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Each slot is cast only when its branch reads it, so a wrong slot fails with
     * ClassCastException at that point. The list kinds return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val selectionState = first as State<List<Any>>
                // This read decides whether a placeholder row or a select-all row comes first.
                // Items are still emitted afterward, and when the list is empty there are zero of
                // them.
                val empty = selectionState.value.isEmpty()
                val selectedSet = second as Set<Any>

                // Empty placeholder or select-all row
                if (empty) {
                    scope.item(key = "no_result", content = NoContactsResult.content)
                } else {
                    // third and fourth are cast only when the list has items. When the list is
                    // empty, they are never read.
                    val onToggleAll = third as (List<Any>) -> Unit
                    val onToggleItem = fourth as (Any) -> Unit
                    scope.item(key = "select_all") {
                        // List kind 0 passes 1 to SelectAllItem, which builds ListSelectionAction
                        // with mode 1. Kinds 1 and 2 pass 2 and 3 in the same way.
                        SelectAllItem(selectedSet, onToggleAll, selectionState, onToggleItem, 1)
                    }
                }

                // Items
                val items = selectionState.value
                val onSelectItem = fifth as (Any) -> Unit
                val onDeselectItem = sixth as (Any) -> Unit
                // Emits one row per item, with keys and content types built over the same items
                // list.
                scope.items(
                    items.size,
                    key = LazyKeyFactory(22, SelectionItemKey(13), items),
                    contentType = IndexedNoopLambda(14, items)
                ) { index ->
                    SelectionItemContent(this, index, items, selectedSet, onSelectItem, onDeselectItem, 0)
                }
                Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                val selectionState = first as State<List<Any>>
                val empty = selectionState.value.isEmpty()
                val selectedSet = second as Set<Any>

                // Empty placeholder or select-all row
                if (empty) {
                    // Same layout as kind 0, but it uses the group placeholder and group rows.
                    scope.item(key = "no_result", content = NoGroupEventsResult.content)
                } else {
                    val onToggleAll = third as (List<Any>) -> Unit
                    val onToggleItem = fourth as (Any) -> Unit
                    scope.item(key = "select_all") {
                        SelectAllItem(selectedSet, onToggleAll, selectionState, onToggleItem, 2)
                    }
                }

                // Items
                val items = selectionState.value
                val onSelectItem = fifth as (Any) -> Unit
                val onDeselectItem = sixth as (Any) -> Unit
                scope.items(
                    items.size,
                    key = LazyKeyFactory(23, SelectionItemKey(14), items),
                    contentType = IndexedNoopLambda(15, items)
                ) { index ->
                    SelectionItemContent(this, index, items, selectedSet, onSelectItem, onDeselectItem, 1)
                }
                Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                val selectionState = first as State<List<Any>>
                val empty = selectionState.value.isEmpty()
                val selectedSet = second as Set<Any>

                // Empty placeholder or select-all row
                if (empty) {
                    // Same layout as kind 0, but it uses the team placeholder and team rows.
                    scope.item(key = "no_result", content = NoTeamEventsResult.content)
                } else {
                    val onToggleAll = third as (List<Any>) -> Unit
                    val onToggleItem = fourth as (Any) -> Unit
                    scope.item(key = "select_all") {
                        SelectAllItem(selectedSet, onToggleAll, selectionState, onToggleItem, 3)
                    }
                }

                // Items
                val items = selectionState.value
                val onSelectItem = fifth as (Any) -> Unit
                val onDeselectItem = sixth as (Any) -> Unit
                scope.items(
                    items.size,
                    key = LazyKeyFactory(24, SelectionItemKey(15), items),
                    contentType = IndexedNoopLambda(16, items)
                ) { index ->
                    SelectionItemContent(this, index, items, selectedSet, onSelectItem, onDeselectItem, 2)
                }
                Unit
            }
            else -> {
                // Matches DownloadManager's completion broadcast.
                val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                val context = first as Context
                val receiver = DownloadCompleteReceiver(
                    context,
                    third as MutableState<android.net.Uri?>,
                    fourth as MutableState<Boolean>,
                    fifth as MutableState<Boolean>,
                    1
                )
                // The receiver is registered before the observer is added. RECEIVER_EXPORTED marks
                // it as reachable by broadcasts sent from outside the app.
                ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
                val observer = StateLifecycleObserver(sixth as MutableState<*>, 5)
                val owner = second as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // Both registrations stay active after invoke returns. The returned object holds
                // the context, receiver, owner and observer.
                DownloadReceiverDisposable(context, receiver, owner, observer)
            }
        }
    }
}
