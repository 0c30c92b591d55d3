/*
 * Reads the first value of the stored started flag into the view model's hasStarted.
 */
package app.calls

import kotlinx.coroutines.flow.first

class LoadEnabledJob(
    private val viewModel: CallingViewModel,
) {
    suspend fun run() {
        val repository = viewModel.callingRepository
        viewModel.hasStarted = repository.userPreferences.startedFlag.first()
    }
}
