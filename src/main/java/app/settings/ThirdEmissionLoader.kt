package app.settings

import fe.m0_2

class ThirdEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores only the first value from emailFlow into emailState.
     */
    suspend fun load() {
        host.emailState.value = m0_2.o(host.repository.store.emailFlow)
    }
}
