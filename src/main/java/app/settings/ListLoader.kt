package app.settings

class ListLoader(
    private val host: MainViewModel
) {

    suspend fun load() {
        // Appends to itemList without clearing, so repeated calls add duplicates.
        host.itemList.addAll(host.repository.loadItems())
    }
}
