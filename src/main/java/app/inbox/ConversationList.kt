package app.inbox

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/**
 * A conversation list (reached as android.support.v4.media.session.b_2.n, restarted by
 * app.screens.ComposableInvoker kind 0): the [headers] first, then the paged [items]; a row whose
 * contact id is in [hidden] draws nothing, [names] gives a row's saved name by contact id, and a tap
 * hands the row's conversation to [onSelect]. The same list's content stands in
 * app/screens/RouteContentLambda.kt kind 0 (out of the build, with app/screens/ItemListLambda.kt).
 */
@Composable
fun ConversationList(
    items: LazyPagingItems<*>,
    headers: List<*>,
    hidden: Set<*>,
    names: Map<*, *>,
    onSelect: (Any?) -> Unit,
) {
    LazyColumn {
        items(headers.size) { index ->
            (headers[index] as? OneOnOneConversationListItem)?.let { ListRow(it, names, onSelect) }
        }
        items(items.itemCount) { index ->
            val row = items[index] as? OneOnOneConversationListItem
            if (row != null && row.contactId !in hidden) ListRow(row, names, onSelect)
        }
    }
}

@Composable
private fun ListRow(item: OneOnOneConversationListItem, names: Map<*, *>, onSelect: (Any?) -> Unit) {
    ConversationRow(item, names[item.contactId] as String?) { onSelect(item) }
}
