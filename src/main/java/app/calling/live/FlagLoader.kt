package app.calling.live

import kotlinx.coroutines.flow.first

/** Loads the stored flag value into [CallViewModel.loaded]. */
internal class FlagLoader(private val owner: CallViewModel) {

    /**
     * Takes only the first emitted value, so later changes to the preference do not update loaded.
     */
    suspend fun load() {
        owner.loaded = owner.callingRepository.userPreferences.flag.first()
    }
}
