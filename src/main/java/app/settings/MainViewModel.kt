/*
 * Holds settings state. On creation it launches separate coroutines that fetch availability,
 * options, numbers and the ringtone, and it runs three loaders for the user's profile fields.
 * Repository flows are exposed as StateFlows, while availability, the refresh flag and profile
 * fields live in Compose state. handleEvent launches repository writes. Availability changes show
 * at once and are rolled back on rejection or failure, with a message sent on the events channel.
 */
package app.settings

import app.inbox.JcMessagingNumber as MessagingNumber
import app.inbox.JcCallingNumber as CallingNumber
import appinfo.AppInfo
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inbox.UserAvailability
import app.analytics.EventTracker
import app.repository.AvailabilityRepository
import app.repository.NumberRepository
import country.CountryList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import java.util.ArrayList

class MainViewModel(
    appInfo: AppInfo,
    val repository: AvailabilityRepository,
    private val authRepository: NumberRepository,
    @JvmField val analyticsHelper: EventTracker,
) : ViewModel() {
    /**
     * This is a plain var, not Compose state, so changing it does not recompose the UI. It is set
     * by the initial ringtone fetch and after a ringtone update.
     */
    var pickedUri: Uri? = null

    val countryList = CountryList(1)

    val version: String = "v10.0.2"
    // 1. Internal State
    // The loaders (FirstEmissionLoader and the others) fill these from the user settings.
    internal val _userName = mutableStateOf("")
    val userName: State<String> = _userName
    internal val _userEmail = mutableStateOf("")

    val userEmail: State<String> = _userEmail
    internal val _userTitle = mutableStateOf("")
    val userTitle: State<String> = _userTitle
    private val _availabilityStatus = mutableStateOf(UserAvailability(true, "Available"))
    val availabilityStatus: State<UserAvailability> = _availabilityStatus

    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: State<Boolean> = _isRefreshing

    internal val _readyList = ArrayList<String>()
    val readyList: List<String> = _readyList

    // 2. Observe settings flows from the repository

    /*
        AVAILABILITY UV --------------------------------------------
     */
    val availabilityUV: StateFlow<UserAvailability?> =
        authRepository.getAvailabilityFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /*
        CALLNUMS, OPTS, MESSNUMS --------------------------------------------
     */
    val availableCalls: StateFlow<List<CallingNumber>> =
        authRepository.getCallingFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * This stays null until the repository flow emits. With WhileSubscribed, the upstream is
     * collected only while something observes this StateFlow.
     */
    val options: StateFlow<UserOptions?> =
        authRepository.getOptionsFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val availableSMS: StateFlow<List<MessagingNumber>> =
        authRepository.getMessagingFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /*
        UTILITY FOR BOTTOM NAV BAR --------------------------------------------
     */
    val sheetContent = mutableStateOf<FixedBottomBarState?>(null)

    /**
     * Channel() with no arguments is a rendezvous channel, so each send in handleEvent suspends
     * until a collector receives it. Until then, that coroutine does not reach the line that
     * clears isRefreshing.
     */
    val events = Channel<Any>()

    /*
        EVENT HANDLING --------------------------------------------
    */
    init {
        // 1. Initial availability fetch
        viewModelScope.launch {
            _isRefreshing.value = true
            // Only success updates the status. On failure the default stays: available, with
            // reason "Available".
            repository.getAvailability().onSuccess { _availabilityStatus.value = it }
            _isRefreshing.value = false
        }

        // 2. Initial numbers and options fetch
        viewModelScope.launch { authRepository.getOptions() }
        // Each fetch runs in its own coroutine, so a slow one does not hold back the others. Their
        // return values are not read here.
        viewModelScope.launch { authRepository.getCallingNumbers() }
        viewModelScope.launch { authRepository.getMessagingNumbers() }
        viewModelScope.launch { authRepository.getDefaultCalling() }

        // 3. Initial ringtone fetch
        viewModelScope.launch {
            pickedUri = repository.getRingtoneUri()
        }

        // 4. The signed-in user's name, title and email, as the session stored them
        viewModelScope.launch { FirstEmissionLoader(this@MainViewModel).load() }
        // The three loaders run concurrently and each is given this view model, so the order in
        // which the profile fields arrive is not fixed.
        viewModelScope.launch { SecondEmissionLoader(this@MainViewModel).load() }
        viewModelScope.launch { ThirdEmissionLoader(this@MainViewModel).load() }
    }

    fun handleEvent(event: SettingsEvent) {
        when (event) {
            is AvailabilityUpdated -> {
                // This is captured before the optimistic write below, so a rollback restores the
                // pre-event state. Example: previous is (true, "Available") and the event is
                // (false, "Busy"). The UI shows (false, "Busy") at once, then returns to (true,
                // "Available") if the server answers success = false.
                val previous = _availabilityStatus.value
                viewModelScope.launch {
                    _isRefreshing.value = true
                    val result = repository.updateAvailability(event.available, event.reason)
                    result.onSuccess { response ->
                        if (!response.success) {
                            // Roll back to the previous state and report the server message
                            _availabilityStatus.value = previous
                            events.send(response.message)
                        }
                    }
                    // This branch handles a failed result, which onSuccess above never sees, so at
                    // most one of the two rollbacks runs.
                    if (result.exceptionOrNull() != null) {
                        _availabilityStatus.value = previous
                        events.send("Something went wrong")
                    }
                    _isRefreshing.value = false
                }
                // Show the new state right away; the request above rolls it back on failure
                _availabilityStatus.value = _availabilityStatus.value.copy(isAvailable = event.available, reason = event.reason)
            }
            is DefaultCallingNumberUpdated -> {
                viewModelScope.launch {
                    authRepository.activateCalling(event.callingNumber.number)
                }
            }
            is DefaultMessagingNumberUpdated -> {
                viewModelScope.launch {
                    authRepository.activateMessaging(event.messagingNumber.number)
                }
            }
            is IncomingCallRingtoneUpdated -> {
                // A null ringtone URI is ignored. pickedUri changes only after setRingtoneUri
                // returns.
                event.ringtoneUri?.let { uri ->
                    viewModelScope.launch {
                        repository.setRingtoneUri(uri)
                        pickedUri = uri
                    }
                }
            }
        }
    }
}
