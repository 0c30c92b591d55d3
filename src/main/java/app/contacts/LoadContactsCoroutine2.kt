package app.contacts

import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine that loads list of contacts in user's organization.
 */
private suspend fun LoadContactsCoroutine2(viewModel: EditContactViewModel) {
    // collectLatest cancels the running block when a new list arrives, so only the newest emission
    // finishes.
    viewModel.contactRepository.getOrgContacts().collectLatest {
        UpdateFlagCoroutine(viewModel)
    }
}
