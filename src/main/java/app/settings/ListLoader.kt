package app.settings

class ListLoader(
    private val host: MainViewModel
) {

    suspend fun load() {
        // Appends to the ready list without clearing, so repeated calls add duplicates.
        host._readyList.addAll(host.repository.getOptions())
    }
}
