/*
 * Only sends ErrorEvent through the view model's events, whatever the scope.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

class SecondStepCoroutine(
    private val viewModel: VerificationViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.events.send(ErrorEvent)
    }
}
