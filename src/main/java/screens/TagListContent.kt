package screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils
import app.inbox.ConversationTag

/**
 * ComposeUtils.tagFilterSection's list content: one colour chip per filtered tag, selected when its
 * id is among [selectedTagIds]; a tap hands the tag to [onTagClicked]. [kind] 1 is the only one made.
 */
class TagListContent(
    val filteredTags: State<Any?>,
    val selectedTagIds: Set<*>,
    val onTagClicked: Function1<*, *>,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val tags = filteredTags.value as List<ConversationTag>
        scope.items(tags.size) { index ->
            val tag = tags[index]
            ComposeUtils.selectableColorChip(
                Modifier, tag, tag.id in selectedTagIds, { (onTagClicked as (Any?) -> Any?)(tag) }, currentComposer, 0,
            )
        }
    }
}
