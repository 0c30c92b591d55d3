/*
 * Builds lazy-list items from the list held in pagedItems, which is read once per invocation. The
 * keys, content types and row content all capture that same snapshot, so they all index the same
 * list.
 */
package app.calls.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import keys.ContactKeyLambda
import lists.ItemKeyLambda
import types.ItemTypeLambda
import libnames.*

class ListContentBuilder(
    val pagedItems: h0.Q0_2,
    val compact: Boolean,
    val onItemClick: Function1<*, *>,
    val selectable: Boolean,
    val context: Context,
    val onAction: Function6<*, *, *, *, *, *, *>,
    val expanded: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The value must be a List, and any other value makes this cast throw.
        val result = pagedItems.getValue() as List<*>
        val keyOf = ContactKeyLambda(7)
        val size = result.size
        val key = ItemKeyLambda(29, keyOf, result)
        val contentType = ItemTypeLambda(17, result)
        val content = CallItemContent(result, compact, onItemClick, selectable, context, onAction, expanded)
        val itemContent = p0.a_2(content, true, -1091073711)
        lazyListScope.items(size, key, contentType, itemContent)
    }
}
