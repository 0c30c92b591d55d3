package app.contacts

import app.flow.PermissionFlows
import app.flow.PermissionKeys
import app.flow.SessionIdStore
import app.flow.rolesAndPermissionsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The names the contacts list (EditContactViewModel) and its coroutine bodies read, handing on to
 * those that stand.
 */

/** Whether the account is unrestricted: its users may do anything. */
val PermissionFlows.accountFlow: Flow<Boolean> get() = stored(PermissionKeys.UNRESTRICTED)

/** Whether the user may edit and delete contacts. */
val PermissionFlows.contactsFlow: Flow<Boolean> get() = contactsEditDelete

/** Whether the user may create contacts, which the new-contact form saves. */
val PermissionFlows.callsFlow: Flow<Boolean> get() = stored(PermissionKeys.CONTACTS_CREATE)

private fun PermissionFlows.stored(key: androidx.datastore.preferences.core.Preferences.Key<Boolean>): Flow<Boolean> =
    appContext.rolesAndPermissionsStore().data.map { it[key] ?: false }

/** Whether onboarding, which asks for the phone book permission, has been completed. */
val SessionIdStore.statusFlow: Flow<Boolean> get() = isOnboardingCompleted

/** The list's account calls. */
val EditContactViewModel.contactRepository get() = apiService

/** The list's state. */
val EditContactViewModel.state get() = contactListState

/** The search text as it is typed. */
val EditContactViewModel.queryFlow get() = searchQuery

/** The list's refresh flag, paired with the search text to page (ToggleFlagCoroutine flips it). */
val EditContactViewModel.contactsFlow: Flow<Boolean> get() = isLoading

/** The save event's failure callback, which takes the message to show. */
val SaveClicked.onError: (String) -> Unit get() = onFailure

/** The first load: the contacts for the search text there is (none at first). */
fun StartupCoroutine(viewModel: EditContactViewModel): suspend CoroutineScope.() -> Unit =
    SearchContactsCoroutine(viewModel.searchQuery.value, viewModel)

/** When the new-contact form opens: its fields start empty. */
fun ResetFormCoroutine(viewModel: EditContactViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.firstName.value = ""
    viewModel.lastName.value = ""
    viewModel.email.value = ""
    viewModel.phone.value = ""
    viewModel.company.value = ""
}

/**
 * The contacts pages for the current search, as the list reads them: a state whose value is the
 * paged flow (cachedValue: the pages of the latest search, cached in the view model's scope).
 */
val EditContactViewModel.pagedContacts: kotlinx.coroutines.flow.StateFlow<*>
    get() = kotlinx.coroutines.flow.MutableStateFlow(cachedValue)

/** The phone book's load state (FormBodyFactory names it teamData): loading, loaded or failed. */
val EditContactViewModel.teamData get() = resultState

/**
 * Whether the list's rows show their call and message buttons (FormBodyFactory's uiState): the
 * account is unrestricted or its calls permission (callsFlow) is granted.
 */
val EditContactViewModel.uiState get() = saveEnabled
