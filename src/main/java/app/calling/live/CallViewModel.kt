/*
 * Holds the live-call screen state as Compose state and StateFlows, and turns UI events into
 * coroutines on viewModelScope. onEvent is the single entry point: it sets simple fields directly
 * and launches helper suspend functions that get this view model and write their results back into
 * its fields. Call status changes also start the per-second duration ticker, which stops once
 * callStatus no longer equals the status it was started with.
 */
package app.calling.live

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import country.CountryList as CountryFlags
import app.core.ApiService
import app.repository.UserRepository as CallingRepository
import app.repository.NumberRepository
import app.state.LoadState
import app.state.Loading
import app.calling.live.CallData as CallUiState
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CallViewModel(
    val callingRepository: CallingRepository,
    numberRepository: NumberRepository,
    val apiService: ApiService
) : ViewModel() {
    /**
     * Null until the first search; SearchQueryChanged and SearchCleared cancel it before replacing
     * it.
     */
    var searchJob: Job? = null
    var showTransferDialog = false
    val countryCodes = CountryFlags(1)
    /**
     * With WhileSubscribed the upstream is collected only while something observes this flow, and
     * 0 is reported until it first emits.
     */
    val recentCalls: StateFlow<Int> =
        callingRepository.apiService.callCount.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed()
            , 0
        )
    val currentCallState = mutableStateOf<CallUiState?>(null)
    val callStatus = mutableStateOf<CallInfo>(Idle)
    val durationState = mutableStateOf<String?>(null)
    val networkQuality = mutableStateOf<LoadState>(Loading)
    val reconnectState = mutableStateOf<LoadState>(Loading)
    val loaded = mutableStateOf<LoadState>(Loading)
    val feedbackState = mutableStateOf(false)
    val ratingState = mutableStateOf<LoadState>(Loading)
    /**
     * Reads as true, and isPremium as false, until the repositories emit.
     */
    val isConnected =
        callingRepository.connectionState().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed()
            , true
        )
    val isPremium =
        numberRepository.premiumStatus().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed()
            , false
        )

    /**
     * Runs for the view model's whole life and is cancelled with viewModelScope when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch { ObserveCallUpdates(this@CallViewModel) }
    }

    fun callUiState(): CallUiState? = currentCallState.value

    fun flagForCountry(countryCode: String): Int {
        // Locale.ROOT keeps the mapping independent of device language, so "US" always becomes
        // "us" before the flag lookup.
        val code = countryCode.lowercase(Locale.ROOT)
        return countryCodes.flagRes(code)
    }

    fun onEvent(event: CallEvent) {
        when (event) {
            is CallInfoChanged -> {
                val info = event.info
                // Set before any ticker starts: CallDurationTicker exits once callStatus differs
                // from its own status, so storing a new status here ends an earlier ticker at its
                // next one-second check.
                callStatus.value = info
                // Caller details load only when the UI state already holds a member name.
                if (info is Ringing) {
                    val memberName = callUiState()?.memberName
                    if (memberName != null) {
                        viewModelScope.launch { LoadCallerDetails(this@CallViewModel, memberName) }
                    }
                } else if (info is Connected) {
                    val startTime = info.startTime
                    viewModelScope.launch { CallDurationTicker(this@CallViewModel, info, startTime) }
                } else if (info is MergingStatus) {
                    val state = info.state
                    if (state is Connected2) {
                        val startTime = state.startTime
                        // The ticker gets the outer MergingStatus, not Connected2, because
                        // callStatus holds the outer value; passing the inner one would end the
                        // ticker at its first check.
                        viewModelScope.launch { CallDurationTicker(this@CallViewModel, info, startTime) }
                    }
                }
            }
            is CallUiStateChanged -> currentCallState.value = event.state
            is NetworkQualityRequested -> {
                // Once networkQuality holds any state other than Loading, further requests launch
                // nothing.
                if (networkQuality.value is Loading) {
                    viewModelScope.launch { LoadNetworkQuality(this@CallViewModel) }
                }
            }
            is EntitySelected -> {
                val countryCode = callUiState()?.countryCode
                if (countryCode != null) {
                    val item = event.item
                    viewModelScope.launch { HandleEntitySelected(this@CallViewModel, item, countryCode) }
                }
            }
            is SearchCleared -> {
                searchJob?.cancel()
                searchJob = viewModelScope.launch { SearchTransferTargets(this@CallViewModel, null) }
            }
            is SearchQueryChanged -> {
                // Only the latest search keeps running.
                searchJob?.cancel()
                val query = event.query
                searchJob = viewModelScope.launch { SearchTransferTargets(this@CallViewModel, query) }
            }
            is TransferRequested -> {
                // Submission needs member name, call SID, country code and the UI state; if any is
                // null the event is dropped.
                val memberName = callUiState()?.memberName
                if (memberName != null) {
                    val callSid = callUiState()?.callSid
                    if (callSid != null) {
                        val countryCode = callUiState()?.countryCode
                        if (countryCode != null) {
                            val state = callUiState()
                            if (state != null) {
                                val entity = event.entity
                                val callUuid = event.callUuid
                                val selectedSection = state.selectedSection
                                viewModelScope.launch {
                                    SubmitCallFeedback(this@CallViewModel, entity, memberName, selectedSection, callSid, callUuid, countryCode)
                                }
                            }
                        }
                    }
                }
            }
            is RatingRefreshRequested -> {
                // Reset first so the UI shows loading again on every refresh.
                ratingState.value = Loading
                viewModelScope.launch { LoadRatings(this@CallViewModel) }
            }
        }
    }
}
