package app.settings

import fe.m0_2

class SecondEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores only the first value from descFlow into descState.
     */
    suspend fun load() {
        host.descState.value = m0_2.o(host.repository.store.descFlow)
    }
}
