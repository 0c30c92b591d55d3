/*
 * Sends ScreenStartEvent through the view model's events, whatever the scope.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

class ScreenStartCoroutine(
    private val viewModel: VerificationViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.events.send(ScreenStartEvent)
    }
}
