/*
 * Filters numbers by the current search query and adds one lazy-list row per match to the given
 * scope. The kind value chooses the element type and the kind handed to ListItemContent, which
 * draws each row from the filtered list by index.
 */
package app.picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import country.CountryList
import app.inbox.JcCallingNumber as CallingNumber
import app.inbox.JcMessagingNumber as MessagingNumber
import app.ui.compose.ItemKeyProvider

/**
 * @param kind 0 lists calling numbers, any other value lists messaging numbers.
 */
class FilteredListBuilder(
    val items: kotlin.collections.List<Any>,
    val query: MutableState<String>,
    val resolver: CountryList,
    val selection: MutableState<Any?>,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // The cast is unchecked under type erasure, so items must really hold calling
                // numbers, or the loop fails on the first wrong element.
                val source = items as kotlin.collections.List<CallingNumber>
                val filtered = ArrayList<CallingNumber>()
                for (item in source) {
                    // Names match ignoring case and numbers match case-sensitively; an empty query
                    // keeps every item. Example: query "work" keeps name "Work Line", and "555"
                    // keeps number "+1 555 0100".
                    if (item.assignedName.contains(query.value, true) || item.number.contains(
                            query.value,
                            false
                        )
                    ) {
                        filtered.add(item)
                    }
                }
                val content = ListItemContent(filtered, resolver, selection, 0)
                scope.items(
                    filtered.size,
                    null,
                    ItemKeyProvider(1, filtered)
                ) { index -> content(this, index) }
            }
            else -> {
                val source = items as kotlin.collections.List<MessagingNumber>
                val filtered = ArrayList<MessagingNumber>()
                for (item in source) {
                    if (item.assignedName.contains(query.value, true) || item.number.contains(
                            query.value,
                            false
                        )
                    ) {
                        filtered.add(item)
                    }
                }
                // Kind 1 makes ListItemContent cast rows to messaging numbers, matching this
                // branch.
                val content = ListItemContent(filtered, resolver, selection, 1)
                scope.items(
                    filtered.size,
                    null,
                    ItemKeyProvider(2, filtered)
                ) { index -> content(this, index) }
            }
        }
    }
}
