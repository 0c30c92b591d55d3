package app.settings

import fe.m0_2

class ThirdEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores only the first value from emailFlow into the user email.
     */
    suspend fun load() {
        host._userEmail.value = m0_2.o(host.repository.userPreferences.emailFlow) as String
    }
}
