/*
 * Puts the first stored default calling number into dialingNumberState. If there is none, it
 * collects the calling-number list through d1_2 with NullStateCoroutine and
 * NonEmptyUpdateCoroutine instead, and collectLatest keeps run suspended until that flow
 * completes.
 */
package app.dialer

import O3.d1_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

class LoadContactFlow(
    private val viewModel: DialerViewModel,
) {
    suspend fun run() {
        val defaultNumber = viewModel.settings.getDefaultCallingNumber().firstOrNull()
        if (defaultNumber == null) {
            val flow = viewModel.settings.getCallingNumbers()
            val newTransform = NullStateCoroutine(viewModel = viewModel)
            val noNulls = d1_2(flow, newTransform, 2)
            val newCollector = NonEmptyUpdateCoroutine(viewModel = viewModel)
            noNulls.collectLatest(newCollector)
        } else {
            viewModel.dialingNumberState.value = defaultNumber
        }
    }
}
