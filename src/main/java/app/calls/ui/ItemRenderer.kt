/*
 * Renders one row of a lazy contact list. The item at index is read from state. When that item is
 * present, it becomes ComposeScreens.contactRow with two click callbacks bound to the contact.
 * Both callbacks are remembered per row and rebuilt only when their function or the contact
 * changes. A null entry renders nothing.
 */
package app.calls.ui

import actions.BoundAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.inbox.Contact
import app.ui.compose3.ComposeScreens

class ItemRenderer(
    val state: P3.c_2<Contact>,
    val compact: Boolean,
    val selectable: Boolean,
    val onItemSelect: Function2<*, *, *>,
    val onAction: Function6<*, *, *, *, *, *, *>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left the index bits (0x30) unset, the composer decides them: 32 when index
        // changed, 16 when it did not.
        val dirty = if ((changed and 0x30) == 0) {
            changed or (if (composer.changed(index)) 32 else 16)
        } else {
            changed
        }
        // Skips only when bits 0x80 and 0x10 are set and the force bit 0x01 is clear. For example,
        // dirty 0x90 masks to 144 and skips, while 0x91 masks to 145 and recomposes.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contact = state.b(index)
            if (contact != null) {
                composer.startReplaceGroup(850088223)
                val select = onItemSelect
                // The non-short-circuit or runs both checks every time, so each one records its
                // value in its slot and the slot layout stays the same across compositions.
                val selectChanged = composer.changed(select) or composer.changedInstance(contact)
                var click = composer.rememberedValue()
                val empty = Composer.Empty
                if (selectChanged || click === empty) {
                    click = BoundAction(7, select, contact)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(850091196)
                val action = onAction
                val actionChanged = composer.changed(action) or composer.changedInstance(contact)
                var actionClick = composer.rememberedValue()
                if (actionChanged || actionClick === empty) {
                    actionClick = BoundAction(8, action, contact)
                    composer.updateRememberedValue(actionClick)
                }
                val onActionClick = actionClick as Function0<*>
                composer.endReplaceGroup()
                ComposeScreens.contactRow(
                    contact, compact, selectable,
                    onClick, onActionClick, composer, 0,
                )
            }
        }
    }
}
