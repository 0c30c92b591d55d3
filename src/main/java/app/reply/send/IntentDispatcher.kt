/*
 * Routes one UI callback into SavedReplyViewModel.handleAction. Kind chooses both the type the
 * argument is cast to and the action built from it.
 */
package app.reply.send

import messaging.mms.SelectedMmsData
import app.inbox.SavedReply

class IntentDispatcher(
    private val kind: Int,
    private val viewModel: SavedReplyViewModel
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val query = o as String
                viewModel.handleAction(SearchQueryChanged(query))
            }
            1 -> {
                val savedReply = o as SavedReply
                viewModel.handleAction(SelectSavedReply(savedReply))
            }
            // The string here becomes the reply id marked as awaiting delete confirmation
            // (editingReply), not a search query.
            2 -> {
                val query = o as String
                viewModel.handleAction(DeleteRequested(query))
            }
            3 -> {
                val mmsList = o as List<SelectedMmsData>
                viewModel.handleAction(AttachmentsPicked(mmsList))
            }
            // The index is positional: the entry at that position in the current attachment list
            // is dropped, and an out-of-range index removes nothing.
            4 -> {
                val index = o as Int
                viewModel.handleAction(AttachmentRemoved(index))
            }
            // Kinds 5 and 6 build exactly the same actions as kinds 3 and 4.
            5 -> {
                val mmsList = o as List<SelectedMmsData>
                viewModel.handleAction(AttachmentsPicked(mmsList))
            }
            6 -> {
                val index = o as Int
                viewModel.handleAction(AttachmentRemoved(index))
            }
            else -> {
                val id = o as String
                viewModel.handleAction(FilterSavedReplies(id))
            }
        }
    }
}
