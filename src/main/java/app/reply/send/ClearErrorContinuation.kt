/*
 * Emits an empty string into the view model's search query flow.
 */
package app.reply.send

    internal suspend fun clearSearchQuery(viewModel: SavedReplyViewModel) {
        viewModel._searchQuery.emit("")
    }
