/*
 * Adds a paged list's rows to a lazy list: one keyed row for each item, loaded or placeholder,
 * then a loading row while the next page is appended. Input 0 picks key selector 2, row variant 0
 * and loading row 0. Any other input picks 5, 1 and 1. All other arguments pass straight to
 * PagedListItem.
 */
package app.calllog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import keys.ItemKeySelector

fun LazyListScope.LazyListContent2(
    input: Int,
    pagingLazyItems: LazyPagingItems<Any>,
    places: Boolean,
    lazyListState: Boolean,
    keyProvider: (Any?) -> Any?,
    key: (Any?) -> Any?,
    businessNumbers: Boolean,
    contentProvider: (Any?) -> Any?,
    contentType: (Any?) -> Any?,
) {

    when (input) {

        0 -> {

            val count =
                pagingLazyItems.itemCount

            // itemKey turns the selector into an index-to-key lambda. Items not loaded yet get
            // Paging's placeholder key.
            val itemKeys =
                pagingLazyItems.itemKey(ItemKeySelector(2))

            // The row content is built once per call and then invoked for each index.
            val rowContent =
                PagedListItem(
                    pagingLazyItems,
                    places,
                    lazyListState,
                    keyProvider,
                    key,
                    businessNumbers,
                    contentProvider,
                    contentType,
                    0
                )

            items(
                count = count,
                key = itemKeys
            ) { index ->
                rowContent.invoke(this, index, currentComposer, 0)
            }

            // Only append is checked, so loading during a refresh or prepend shows no footer row.
            val loadStateMediatorLoadStates =
                pagingLazyItems.loadState.append

            // Loading row while the next page is appended
            if (loadStateMediatorLoadStates is LoadState.Loading) {

                item {
                    ListItemContent(0)
                }
            }
        }

        else -> {

            // This branch lays out the same way as the 0 branch; only the selector and variant
            // numbers differ.
            val count =
                pagingLazyItems.itemCount

            val itemKeys =
                pagingLazyItems.itemKey(ItemKeySelector(5))

            val rowContent =
                PagedListItem(
                    pagingLazyItems,
                    places,
                    lazyListState,
                    keyProvider,
                    key,
                    businessNumbers,
                    contentProvider,
                    contentType,
                    1
                )

            items(
                count = count,
                key = itemKeys
            ) { index ->
                rowContent.invoke(this, index, currentComposer, 0)
            }

            val loadStateMediatorLoadStates =
                pagingLazyItems.loadState.append

            if (loadStateMediatorLoadStates is LoadState.Loading) {

                item {
                    ListItemContent(1)
                }
            }
        }
    }
}
