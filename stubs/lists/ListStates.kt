// Library-name holder for Kotlin users: lists.ListStates, a made-up name of foundation's
// rememberLazyListState (androidx.compose.foundation.lazy, 1.7.6), as I.G_2.a holds it.
package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

object ListStates {
    fun rememberListState(firstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState =
        I.G_2.a(firstVisibleItemIndex, composer, defaults)
}
