package app.settings

import fe.m0_2

class FirstEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores only the first value from nameFlow into nameState.
     */
    suspend fun load() {
        host.nameState.value = m0_2.o(host.repository.store.nameFlow)
    }
}
