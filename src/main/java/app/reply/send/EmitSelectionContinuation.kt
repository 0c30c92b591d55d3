/*
 * Emits the clicked row's chip text as the new search query.
 */
package app.reply.send

    internal suspend fun emitSelection(viewModel: SavedRepliesViewModel, e: OnRowClickedEvent) {
        viewModel.searchQuery.emit(e.selectionChipText)
    }
