/*
 * Filters the loaded items by case-insensitive name match against the current query, reading
 * query.value on each call; items must be Loaded or the cast fails.
 */
package conversation

import app.inbox.ConversationTag
import app.inbox.HubspotDisposition
import androidx.compose.runtime.MutableState
import app.state.LoadState as CallTagSet
import app.state.Loaded

internal class FilterSearch(
    private val items: CallTagSet,
    private val query: MutableState<String>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 lowercases both sides before matching, so "Sales" finds "presales"; the other
            // kind passes ignoreCase true instead.
            0 -> ((items as Loaded).data as Iterable<*>).filter { tag ->
                (tag as ConversationTag).name.lowercase().contains(query.value.lowercase(), false)
            }
            else -> ((items as Loaded).data as Iterable<*>).filter { disposition ->
                (disposition as HubspotDisposition).name.contains(query.value, true)
            }
        }
    }
}
