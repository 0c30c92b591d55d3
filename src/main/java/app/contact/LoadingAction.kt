/*
 * For each value from the flow that fe.Y builds from the view model's effects, calls onStart and
 * then onFinish back to back.
 */
package app.contact

import kotlinx.coroutines.flow.collectLatest

internal class LoadingAction(
    private val viewModel: FormViewModel,
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit,
) {
    suspend operator fun invoke() {
        fe.Y(viewModel.effects, 0).collectLatest {
            onStart()
            onFinish()
        }
    }
}
