package app.settings

import fe.m0_2

class FirstEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores only the first value from nameFlow into the user name.
     */
    suspend fun load() {
        host._userName.value = m0_2.o(host.repository.userPreferences.nameFlow) as String
    }
}
