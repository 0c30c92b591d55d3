/*
 * Finds every occurrence of the query in the transcript items' text, giving one SearchMatch per
 * hit with the item's index and character range.
 */
package app.player

import app.player.SearchMatch

internal class SearchLambda(
    private val viewModel: PlayerViewModel,
    private val query: String,
) {
    suspend fun search(): List<SearchMatch> {
        // Every new query, even a blank one, resets the navigator to its first page.
        viewModel.pageIndex.emit(0)
        if (query.isBlank()) return emptyList()
        // The query is matched as literal text, case-insensitively.
        val regex = Regex(Regex.escape(query), RegexOption.IGNORE_CASE)
        // E.g. "hello" over an item "Hello hello" at index 0 gives (0, 0..4) and (0, 6..10).
        return buildList {
            viewModel.itemList.forEachIndexed { index, segment ->
                regex.findAll(segment.content.text).forEach { match ->
                    add(SearchMatch(index, match.range))
                }
            }
        }
    }
}
