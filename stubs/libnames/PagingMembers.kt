// Library-name extensions for Kotlin users: the minified member names under which the program calls
// paging-compose's LazyPagingItems (P3.c_2; not served, the stand-in in stubs/androidx/paging/compose)
// and paging's CombinedLoadStates (androidx.paging, the served paging-common 3.3.6). Each hands on to
// the real member.
package libnames

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** LazyPagingItems.get(index): the item, telling the pager that it was shown */
fun <T : Any> LazyPagingItems<T>.b(index: Int): T? = get(index)

/** LazyPagingItems.itemCount */
fun LazyPagingItems<*>.c(): Int = itemCount

/** LazyPagingItems.loadState */
fun LazyPagingItems<*>.d(): CombinedLoadStates = loadState

/** CombinedLoadStates.refresh */
val CombinedLoadStates.a: LoadState get() = refresh

/** CombinedLoadStates.prepend */
val CombinedLoadStates.b: LoadState get() = prepend

/** CombinedLoadStates.append */
val CombinedLoadStates.c: LoadState get() = append

/** LoadState.Error.error */
val LoadState.Error.b: Throwable get() = error
