package app.settings

import fe.m0_2

class SecondEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores only the first value from descFlow into the user title.
     */
    suspend fun load() {
        host._userTitle.value = m0_2.o(host.repository.userPreferences.descFlow) as String
    }
}
