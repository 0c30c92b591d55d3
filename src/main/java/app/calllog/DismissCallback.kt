/*
 * Handles a swipe-to-dismiss gesture by archiving or dismissing the item, depending on isArchived.
 */
package app.calllog

import androidx.compose.material3.SwipeToDismissBoxValue

class DismissCallback(
    private val isArchived: Boolean,
    private val archive: () -> Unit,
    private val dismiss: () -> Unit
) : (SwipeToDismissBoxValue) -> Boolean {
    /**
     * Only StartToEnd runs a callback and returns true, which accepts the swipe. Any other value
     * returns false.
     */
    override fun invoke(boxValue: SwipeToDismissBoxValue): Boolean =
        if (boxValue == SwipeToDismissBoxValue.StartToEnd) {
            if (isArchived) archive() else dismiss()
            true
        } else
            false
}
