/*
 * Suspend effect that reads pageNumber from the CallFilter each time it runs and passes it, with
 * the pager state holder, to PagerStatics.g.
 */
package app.calllog

import M.PagerStateHolder
import libnames.PagerStatics as PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollToPageEffect(
    val pagerState: PagerStateHolder,
    val pageProvider: CallFilter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageNumber = pageProvider.pageNumber
        PagerState.g(pagerState, pageNumber)
    }
}
