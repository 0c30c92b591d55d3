/*
 * Registers one lazy-list item per entry of items, each keyed through ContactFormLambda(1). Every
 * item is drawn by a CallItemsContent that receives the whole list plus the header, footer and
 * click settings.
 */
package app.calls.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.contacts.ContactFormLambda
import libnames.*

class LazyListBuilder(
    val items: List<*>,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onItemClick: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = this.items
        val size = items.size
        val key = ContactFormLambda(1)
        val content = CallItemsContent(items, showHeader, showFooter, onItemClick)
        lazyListScope.items(
            count = size,
            key = key,
            itemContent = p0.a_2(content, true, -2116509328),
        )
    }
}
