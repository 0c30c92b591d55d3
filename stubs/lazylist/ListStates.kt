// Library-name holder for Kotlin users: lazylist.ListStates, a made-up name of foundation's
// rememberLazyListState (androidx.compose.foundation.lazy, 1.7.6), as I.G_2.a holds it;
// lazylist.ListScrollState is its LazyListState.
package lazylist

import androidx.compose.runtime.Composer

object ListStates {
    fun remember(firstVisibleItemIndex: Int, composer: Composer, defaults: Int) =
        I.G_2.a(firstVisibleItemIndex, composer, defaults)
}

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
