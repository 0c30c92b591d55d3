/*
 * Fills a lazy list with one item per element of conversationList, and lets itemKind decide how
 * each element is drawn.
 */
package app.calling.live

import androidx.compose.foundation.lazy.LazyListScope
import app.screens.IndexedNoopLambda

class LazyListContent(private val itemKind: Int, private val conversationList: List<Any>) : LazyListScope.() -> Unit {

    override fun invoke(scope: LazyListScope) {

    // Kind 0 draws each element with LazyListItem kind 0, and every other kind uses kind 1. With a
    // null key, Compose keys items by position.
    when(itemKind){
        0 -> {
            scope.items(
                count = conversationList.size,
                key = null,
                contentType = IndexedNoopLambda(4, conversationList),
                itemContent = LazyListItem(0, conversationList))
        }
        else ->{
            scope.items(
                count = conversationList.size,
                key = null,
                contentType = IndexedNoopLambda(20, conversationList),
                itemContent = LazyListItem(1, conversationList))
        }


    }

    }

}
