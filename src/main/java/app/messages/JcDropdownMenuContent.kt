/*
 * Renders the items of a message action menu. Each click first sets the shared state to false and
 * then runs that item's callback. The constructor flags decide which items appear and which labels
 * they show.
 */
package app.messages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class JcDropdownMenuContent(
    private val expanded: Boolean,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onForward: () -> Unit,
    private val onReply: () -> Unit,
    private val onCopy: () -> Unit,
    private val showReply: Boolean, private val onReport: () -> Unit,
    val state: MutableState<Boolean>,
    val showDelete: Boolean, val showEdit: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Edit appears only when expanded is true.
        if (expanded) {
            DropdownMenuItem(onClick = { state.value = false; onEdit() }) { Text("Edit") }
        }
        // showDelete picks only the label; both labels run onDelete.
        DropdownMenuItem(onClick = { state.value = false; onDelete() }) {
            Text(if (showDelete) "Delete" else "Remove")
        }
        // showEdit picks only the label; both labels run onForward.
        DropdownMenuItem(onClick = { state.value = false; onForward() }) {
            Text(if (showEdit) "Forward" else "Share")
        }
        DropdownMenuItem(onClick = { state.value = false; onReply() }) { Text("Reply") }
        DropdownMenuItem(onClick = { state.value = false; onCopy() }) { Text("Copy") }
        // Report is gated by showReply, not by a flag of its own.
        if (showReply) {
            DropdownMenuItem(onClick = { state.value = false; onReport() }) { Text("Report") }
        }
    }
}
