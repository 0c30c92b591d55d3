/*
 * Holds the contact form's state and turns each ContactAction into a state update or a coroutine
 * launched on viewModelScope. Form fields are Compose mutable states, exposed read-only through
 * State views. The query, the loading flag and the flags derived from the preferences and user
 * store are StateFlows. handleAction is the single entry point: text changes are written straight
 * into the matching field, while search, submit, refresh and reset run in separate coroutine
 * classes that are given this model. The phone-book fetch reads the device contacts directly on
 * the calling thread.
 */
package app.contacts

import app.analytics.EventTracker
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.ClickAction as ViewModelInitializer
import app.core.ApiService
import flags.FlagCombiner
import form.ContactAction
import app.inbox.PhoneBookContact
import app.inbox.TeamContact
import app.ui.UiState
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.security.CertificateVerifier
import state.ContactListState
import libnames.*

class EditContactViewModel(
    val apiService: ApiService,
    val contactsSource: CertificateVerifier,
    @JvmField val analyticsHelper: EventTracker
) : ViewModel() {

    // Starts as null, and a Search action reads whatever value it holds at that moment.
    val searchQuery = MutableStateFlow<String?>(null)
    val query: StateFlow<String?> = searchQuery
    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val email = mutableStateOf("")
    val company = mutableStateOf("")
    val phone = mutableStateOf("")
    val firstNameState: State<String> = firstName
    val lastNameState: State<String> = lastName
    val emailState: State<String> = email
    val companyState: State<String> = company
    val phoneState: State<String> = phone
    val isLoading = MutableStateFlow(false)
    val contactListState = mutableStateOf<ContactListState>(ContactListState.Loading)
    val contactList: State<ContactListState> = contactListState
    // Handle of the latest debounced search, replaced on every QueryChanged so the previous one
    // can be cancelled.
    var collectJob: Job? = null
    // Receives the phone-book fetch result, kept apart from contactListState, which the search
    // path uses.
    val resultState = mutableStateOf<ContactListState>(ContactListState.Loading)
    val isPhoneBookVisible = mutableStateOf(false)
    /**
     * The team tab's list (FormBodyFactory.ContactsScreen): no call in the app loads the team's
     * contacts (network.dto2.TeamContactListDTO stands unread), so it stays empty.
     */
    val teammates = mutableStateOf(UiState.Success(emptyList<TeamContact>()))
    /** Whether the first-time sheet has been shown (UpdateFlagCoroutine sets it). */
    @JvmField val firstTimeDialogShown = mutableStateOf(false)

    // Each flag reads true until the combined flows emit, and upstream collection stops once no
    // collector is subscribed.
    val editEnabled: StateFlow<Boolean> =
        combine(apiService.preferences.accountFlow, apiService.preferences.contactsFlow, FlagCombiner(2))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)
    val saveEnabled: StateFlow<Boolean> =
        combine(apiService.preferences.accountFlow, apiService.preferences.callsFlow, FlagCombiner(4))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)
    val syncEnabled =
        apiService.userStore.statusFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    init {
        // Startup work begins as soon as the model is constructed, before any action arrives.
        viewModelScope.launch(block = StartupCoroutine(this))
    }

    // Built only on first read, with this model passed in.
    val cachedValue by lazy(ViewModelInitializer(this, 11))

    fun search(query: String?, showLoading: Boolean) {
        // With showLoading false, the previous list stays visible while the new search runs.
        if (showLoading) {
            contactListState.value = ContactListState.Loading
        }
        viewModelScope.launch(block = SearchContactsCoroutine(query, this))
    }

    /** The name the Java callers send the list's actions by. */
    fun onAction(action: ContactAction) = handleAction(action)

    fun handleAction(action: ContactAction) {
        when (action) {
            is ContactAction.Search -> search(searchQuery.value, action.shouldShowRefresh)
            is ContactAction.QueryChanged -> {
                // The query update runs in its own coroutine, and the cancel below does not touch
                // it.
                viewModelScope.launch(block = UpdateQueryCoroutine(action.query, this))
                // Only the latest query keeps a running search.
                collectJob?.cancel()
                collectJob = viewModelScope.launch(block = DebouncedSearchCoroutine(action.query, this))
            }
            is ContactAction.EmailChanged -> email.value = action.value
            is ContactAction.PhoneChanged -> phone.value = action.value
            is ContactAction.FirstNameChanged -> firstName.value = action.value
            is ContactAction.LastNameChanged -> lastName.value = action.value
            is ContactAction.CompanyChanged -> company.value = action.value
            is ContactAction.Submit ->
                viewModelScope.launch(block = SubmitContactCoroutine(this, action.onSuccess, action.onError))
            is ContactAction.RefreshList -> viewModelScope.launch(block = RefreshListCoroutine(this))
            is ContactAction.FetchPhoneBookContacts -> {
                // Any exception while querying or reading, such as a denied contacts permission or
                // a missing column, becomes one generic failure, and the original cause is
                // dropped.
                val contactsResult: Result<List<PhoneBookContact>> = try {
                    val contactResolver = contactsSource.context.contentResolver
                    val projection = arrayOf(
                        Phone.DISPLAY_NAME,
                        Phone.NUMBER,
                    )
                    // Removes plus signs, whitespace, parentheses and hyphens, so "+1 (555)
                    // 123-4567" becomes "15551234567".
                    val pattern = Pattern.compile("[+\\s()-]")
                    val dedupedContacts = mutableMapOf<String, PhoneBookContact>()
                    // Selects only contacts in visible groups that have a number, sorted by
                    // display name with locale-aware ordering; the selection has no bound
                    // arguments.
                    val cursor = contactResolver.query(
                        Phone.CONTENT_URI,
                        projection,
                        Phone.IN_VISIBLE_GROUP + "=1" + " AND " + Phone.HAS_PHONE_NUMBER + "=1",
                        null,
                        Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC"
                    )
                    try {
                    // A null cursor or zero rows leaves the map empty, which still ends as success
                    // with an empty list.
                    if (cursor != null && cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(Phone.DISPLAY_NAME))
                            val number = cursor.getString(cursor.getColumnIndexOrThrow(Phone.NUMBER))
                                .let { pattern.matcher(it).replaceAll("") }
                            // The key joins the name and the normalized number, so one number
                            // written two ways for the same person is kept once, one name with two
                            // numbers gives two entries, and the first row seen for a key wins.
                            val key = "$name-$number"
                            // A null display name makes !! throw, and the outer catch turns that
                            // into the generic failure.
                            if (!dedupedContacts.containsKey(key)) dedupedContacts[key] = PhoneBookContact(name!!, number)
                        }
                    }
                    } finally {
                        // Close runs whether reading the rows finishes or throws.
                        cursor?.close()
                    }
                    // mutableMapOf keeps insertion order, so the list stays in the cursor's name
                    // order.
                    Result.success(dedupedContacts.values.toList())
                } catch (e: Exception) {
                    Result.failure(Exception("Something went wrong"))
                }
                // Only resultState changes here; contactListState is left as it was.
                contactsResult.onSuccess {
                    resultState.value = ContactListState.Loaded(contacts = it)
                }.onFailure {
                    resultState.value = ContactListState.Error("Something went wrong")
                }
            }
            is ContactAction.ResetForm -> viewModelScope.launch(block = ResetFormCoroutine(this))
        }
    }
}
