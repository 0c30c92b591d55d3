/*
 * Suspending lambda that, when run in a coroutine scope, passes the stored pager state and page to
 * PagerState.g.
 */
package app.ui.compose

import M.e_2
import libnames.PagerStatics as PagerState
import ce.G_2

class PagerScrollCoroutine(
    val pagerState: e_2,
    val page: Int
) : suspend (G_2) -> Unit {

    override suspend fun invoke(scope: G_2) {
        PagerState.g(
            this.pagerState,
            this.page
        )
    }
}
