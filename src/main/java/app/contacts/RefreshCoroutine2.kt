/*
 * Calls managePauseNumberSearch on the view model's contact repository, nothing more.
 */
package app.contacts

private suspend fun RefreshCoroutine2(viewModel: EditContactViewModel) {
    viewModel.contactRepository.managePauseNumberSearch()
}
