/*
 * Reads the first value of the stored loaded flag into the view model's hasLoaded.
 */
package app.calls

import kotlinx.coroutines.flow.first

class LoadFlagJob(
    private val viewModel2: CallingViewModel,
) {
    suspend fun run() {
        val repository = viewModel2.callingRepository
        viewModel2.hasLoaded = repository.userPreferences.loadedFlag.first()
    }
}
