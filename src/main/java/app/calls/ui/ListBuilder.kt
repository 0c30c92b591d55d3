/*
 * Fills a lazy list from the paged state: one ItemRenderer-driven item per entry counted by
 * state.c(), then an optional footer slot after all rows.
 */
package app.calls.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.contacts.ContactFormLambda
import app.inbox.Contact
import libnames.*

class ListBuilder(
    val state: P3.c_2<Contact>,
    val compact: Boolean,
    val selectable: Boolean,
    val onItemSelect: Function2<*, *, *>,
    val onAction: Function6<*, *, *, *, *, *, *>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = state
        val count = items.c()
        val key = ContactFormLambda(1)
        // The renderer gets the same state object, so each row reads its entry by index from it.
        val renderer = ItemRenderer(items, compact, selectable, onItemSelect, onAction)
        lazyListScope.items(
            count = count,
            key = key,
            itemContent = p0.a_2(renderer, true, -1507689858),
        )
        // Footer once loading is idle and the list holds more than ten items
        if (items.d().c is O3.I_2 && items.c() > 10) {
            lazyListScope.item(content = ListSlots.footer)
        }
    }
}
