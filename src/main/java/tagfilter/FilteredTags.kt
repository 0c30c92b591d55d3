package tagfilter

import androidx.compose.runtime.MutableState
import app.inbox.ConversationTag
import app.state.LoadState
import app.state.Loaded

/**
 * ComposeUtils.tagFilterSection's derived tag list: the loaded tags whose name holds the search
 * text, in any case (all of them while the text is empty). [kind] 0 is the only one made.
 */
class FilteredTags(val tagData: LoadState, val searchText: MutableState<Any?>, val kind: Int) : () -> List<ConversationTag> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<ConversationTag> {
        val query = searchText.value as String
        val tags = (tagData as? Loaded)?.data as? List<ConversationTag> ?: emptyList()
        return tags.filter { it.name.contains(query, ignoreCase = true) }
    }
}
