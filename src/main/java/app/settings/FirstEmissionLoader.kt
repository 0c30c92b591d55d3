package app.settings

class FirstEmissionLoader(
    private val host: MainViewModel
) {

    /**
     * Stores each value of nameFlow into the user name: the home's session stores the name after
     * the home (and this view model) opened on a fresh sign-in.
     */
    suspend fun load() {
        host.repository.userPreferences.nameFlow.collect { host._userName.value = it }
    }
}
