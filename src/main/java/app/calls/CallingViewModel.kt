/*
 * Holds the post-call screen's state as Compose state and Flows, and acts on each CallEvent the UI
 * sends to handleEvent. Selection events such as RatingChanged, DispositionSelected and
 * HubspotDispositionSelected only store values. SubmitRatingClicked later reads those stored
 * values, so the selections must arrive before it to be included. Other events launch job classes
 * or repository calls in viewModelScope, and those are cancelled when the view model is cleared.
 * Most load jobs start only while their status still holds Loading.
 */
package app.calls

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.inbox.HubspotDisposition
import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.state.Loadable
import app.state.Loading
import app.state.Loaded

class CallingViewModel(
    internal val callingRepository: UserRepository,
    @JvmField val analyticsHelper: EventTracker
) : ViewModel() {
    /**
     * Upstream is collected only while something subscribes, and the value reads 0 until the
     * repository emits.
     */
    private val callsFlow = callingRepository.userPreferences.callStatuses
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    private val tickerFlow = flow {
        while (true) {
            emit(Unit)
            delay(6000)
        }
    }
    private val eventFlow = Channel<Unit>().receiveAsFlow()

    /**
     * Rating from the latest RatingChanged event, sent by SubmitRatingClicked. It stays 0f if no
     * RatingChanged event ever arrives.
     */
    private val progress: MutableFloatState = mutableFloatStateOf(0f)
    internal val saveState: MutableState<Loadable<Boolean>?> = mutableStateOf(null)
    internal val callStatus: MutableState<Loadable<List<Caller>>?> = mutableStateOf(Loading)
    /**
     * Null until a DispositionSelected event arrives. Submitting with null sends an empty string
     * instead.
     */
    private val notes: MutableState<String?> = mutableStateOf(null)

    internal val hubspotStatus: MutableState<Loadable<List<HubspotDisposition>>?> = mutableStateOf(Loading)
    /**
     * While null, the rating is sent with a null disposition id and type.
     */
    private val hubspotDisposition: MutableState<HubspotDisposition?> = mutableStateOf(null)

    internal val ratingStatus: MutableState<Loadable<String>?> = mutableStateOf(Loading)

    /** The callers in queue: their count (the post-call sheet shows while above 0) and their list. */
    @JvmField val sheetCount: StateFlow<Int?> = callsFlow
    /**
     * This is the same MutableState object as ratingStatus, so a write through either name is seen
     * through both, such as DropdownMenuToggle resetting it to Loading.
     */
    @JvmField val sheetUiState: MutableState<Loadable<String>?> = ratingStatus

    /**
     * True only when both settings are true, for example true and false gives false. It reads true
     * before either has emitted.
     */
    private val dispositions = combine(
        callingRepository.settingsRepository.dispositionYesNo,
        callingRepository.settingsRepository.dispositions
    ) { yesNo, enabled -> yesNo && enabled }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)


    private val recentCalls = callingRepository.rolesAndPermissions
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Submission falls back to "" when this returns null.
     */
    fun getNotes(): String? = notes.value

    fun handleEvent(event: CallEvent)  {
        when (event) {
            is ContactSaveClicked -> {
                viewModelScope.launch {
                    // A null last name or company is passed on as an empty string.
                    SaveContactJob(
                        this@CallingViewModel,
                        event.firstName,
                        event.lastName.orEmpty(),
                        event.phoneNumber,
                        event.phoneNumber,
                        event.company.orEmpty(),
                        event.onSuccess,
                        event.onFailure
                    ).run()
                }
            }

            is ConnectWithCallerInQueue -> {
                viewModelScope.launch {
                    ConnectJob(
                        this@CallingViewModel,
                        event.queueSid,
                        event.callSid,
                        event.onSuccess,
                        event.onFailure
                    ).run()
                }
            }

            is SubmitRatingClicked -> {
                viewModelScope.launch {
                    // Values are read at submit time, so later selection events do not change a
                    // rating already sent.
                    callingRepository.sendMessage(
                        isInbound = event.isIncomingCall,
                        rating = progress.floatValue,
                        callSID = event.callSid,
                        notes = getNotes() ?: "",
                        dispositionId = hubspotDisposition.value?.id,
                        dispositionType = hubspotDisposition.value?.name,
                        callNotes = event.callNotes
                    )

                    // This is set only after sendMessage returns. If the coroutine is cancelled
                    // first, it is not set.
                    saveState.value = Loaded(true)
                }
            }

            is RatingChanged -> {
                // This only stores the value, and nothing is sent until SubmitRatingClicked.
                progress.floatValue = event.rating
            }

            SubmitRating.INSTANCE -> {
                // The guard stops repeated events from starting another load once hubspotStatus
                // holds anything other than Loading, including null.
                if(hubspotStatus.value is Loading) {
                    viewModelScope.launch {
                        LoadItemsJob(this@CallingViewModel).run()
                    }
                }
            }
            is HubspotDispositionSelected -> {
                hubspotDisposition.value = event.hubspotDisposition
            }
            SkipRating.INSTANCE -> {
                // Same guard as above, keyed on callStatus.
                if(callStatus.value is Loading) {
                    viewModelScope.launch {
                        LoadCallersJob(this@CallingViewModel).run()
                    }
                }
            }

            is DispositionSelected -> {
                notes.value = event.disposition
            }
            DropdownMenuToggle -> {
                // This has no guard, so every toggle resets ratingStatus and starts a fresh
                // LoadStateJob.
                ratingStatus.value = Loading
                viewModelScope.launch {
                    LoadStateJob(this@CallingViewModel).run()
                }
            }
            is ScheduleCallSaveClicked -> {
                viewModelScope.launch {
                    val result = callingRepository.checkAvailability(
                        note = event.scheduleNotes,
                        newDate = event.scheduledDateTime,
                        objectId = event.clientNumber,
                        isInbound = event.isIncomingCall,
                    )
                    // Exactly one callback runs. Success with isScheduledSuccessfully false still
                    // goes to onFailure, with a generic message, and a failed Result gives the
                    // network message.
                    result.onSuccess { response ->
                        if (response.isScheduledSuccessfully) {
                            event.onSuccess()
                        } else {
                            event.onFailure("Something went wrong")
                        }
                    }
                    result.onFailure { _ ->
                        event.onFailure("A network error has occured.")
                    }
                }
            }

        }
    }

    /**
     * Both loads start when the view model is created, each in its own coroutine, so neither waits
     * on the other; the post call page view is logged once then too (PageViewedCoroutine).
     */
    init {
        viewModelScope.launch {
            LoadFlagJob(this@CallingViewModel).run()
        }
        viewModelScope.launch {
            LoadEnabledJob(this@CallingViewModel).run()
        }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = PageViewedCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @JvmField var hasLoaded = false
    @JvmField var hasStarted: Boolean = false

}
