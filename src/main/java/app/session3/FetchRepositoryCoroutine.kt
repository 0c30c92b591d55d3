/*
 * Returns repository.isDisabled(). SessionViewModel reads it once through runBlocking when it is
 * built.
 */
package app.session3

suspend fun SessionViewModel.fetchRepositoryCoroutine(): Boolean {
    return repository.isDisabled()
}
