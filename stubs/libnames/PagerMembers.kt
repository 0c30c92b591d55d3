// Library-name extensions for Kotlin users: the minified member names under which the program calls
// Jetpack Compose foundation's PagerState (androidx.compose.foundation.pager, 1.7.6). Each hands on
// to the real member.
package libnames

import androidx.compose.foundation.pager.PagerState

/** PagerState.currentPage */
fun PagerState.j(): Int = currentPage

/**
 * PagerState's static members as the program calls them on the class (its users import this object
 * under the name PagerState): g is scrollToPage's default-argument form.
 */
object PagerStatics {
    suspend fun g(state: PagerState, page: Int) = state.scrollToPage(page)
}
