/*
 * Turns rephrase-screen events into repository requests and exposes the outcome as Compose state.
 * onEvent dispatches each CtaHandler. Alternate-response clicks, non-blank initial data and tone
 * changes go through restartRephrase, which cancels any running request, starts a new sendRequest
 * and sets uiState to Generated from its result. A successful response's session id and payloads
 * are kept in fields and reused by the next request and by feedback submission. One-shot outcomes
 * are sent through eventChannel for the screen to collect: dismissal, and the availability toggle
 * succeeding or failing.
 */
package app.cta

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.core.TaggedHolder
import app.flow.UserSettings
import app.remote.UpdatePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import messaging.mms.ConfidentToneValue
import messaging.mms.EmpathyToneValue
import messaging.mms.EngagingToneValue
import messaging.mms.ProfessionalToneValue
import messaging.mms.UrgentToneValue

class RephraseViewModel(
    private val repository: TaggedHolder,
    @JvmField val analyticsHelper: EventTracker,
) : ViewModel() {
    /**
     * Null until a successful request returns a logId. Each later request sends it, so follow-up
     * rephrases share that session until ResetRephrase clears it.
     */
    private var sessionId: String? = null

    val tones: List<CtaTone> = CtaTone.entries.toList()

    /**
     * Set from SetInitialData, where it may be null, and passed with every request.
     */
    private var toneAnalysisLogId: String? = ""
    val messageState: MutableState<String> = mutableStateOf("")
    /**
     * Rendezvous channel: send suspends until the screen collects. receiveAsFlow hands each event
     * to only one collector.
     */
    private val eventChannel = Channel<CtaHandler>()
    val events: Flow<CtaHandler> = eventChannel.receiveAsFlow()
    /**
     * Holds the running rephrase request, and is null when none is running.
     */
    var currentJob: Job? = null
    /**
     * These two fields are filled from the last successful response's requestPayload and
     * responsePayload, and are sent with feedback. They stay empty strings before the first
     * success and after a reset.
     */
    private var previousRephrase: String = ""
    private var previousTone: String = ""
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /** The rephrase screen's progress dialog: shown while the tone check is being switched. */
    val showDialog: MutableState<Boolean> get() = isLoading
    /**
     * Reads true until settingSlot11 emits. ToggleLoading flips whatever value it holds at that
     * moment.
     */
    val isAvailable: StateFlow<Boolean> = (repository.userSettings as UserSettings).settingSlot11.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = true
    )
    /**
     * Blocks the constructing thread until settingsFlow first emits, then maps the type of
     * settingSlot12 to a CtaTone.
     */
    @JvmField val selectedTone: MutableState<CtaTone> = mutableStateOf(
        runBlocking {
            (repository.userSettings as UserSettings).settingsFlow.map { settings ->
                settings.settingSlot12
            }.first().let { logLevel ->
                when (logLevel) {
                    is ProfessionalToneValue -> CtaTone.PROFESSIONAL
                    is ConfidentToneValue -> CtaTone.CONFIDENT
                    is UrgentToneValue -> CtaTone.URGENT
                    is EmpathyToneValue -> CtaTone.EMPATHETIC
                    is EngagingToneValue -> CtaTone.ENGAGING
                }
            }
        }
    )

    val uiState: MutableState<CtaListener> = mutableStateOf(
        CtaListener.Idle
    )

    fun setUiState(state: CtaListener) {
        uiState.value = state
    }

    fun onEvent(event: CtaHandler) {
        when (event) {
            is AlternateResponseClicked -> {
                // The tracker runs in its own coroutine, so the rephrase restarts without waiting
                // for it.
                viewModelScope.launch {
                    app.cta.AlternateResponseTracker(this@RephraseViewModel, null).invoke(this, null)
                }
                restartRephrase()
            }

            is ResetRephrase -> {
                // Cancels any running request, so it cannot later set the UI state or session
                // again.
                this.also { currentJob?.cancel(); currentJob = null }.also { messageState.value = "" }.also {
                    toneAnalysisLogId = ""
                }.also { sessionId = null }.also { previousRephrase = "" }.also {
                    previousTone = ""
                }.also { isLoading.value = false }.also { setUiState(CtaListener.Idle) }
            }

            is SetInitialData -> {
                // Both values are stored before restartRephrase reads them.
                messageState.value = event.message
                toneAnalysisLogId = event.toneAnalysisLogId

                // An empty or whitespace-only message shows EmptyMessage and sends no request.
                if (event.message.isBlank()) {
                    setUiState(CtaListener.EmptyMessage)
                } else {
                    restartRephrase()
                    viewModelScope.launch {
                        app.cta.CtaToneClickTracker(this@RephraseViewModel, null).invoke(this, null)
                    }
                }
            }

            is SubmitFeedback -> {
                viewModelScope.launch {
                    // The feedback is sent with the previous rephrase and tone. If the call fails,
                    // nothing is shown and the screen stays open.
                    repository.queryTriple(
                        feedback = event.feedback,
                        previousRephrase = previousRephrase,
                        previousTone = previousTone
                    ).let { result ->
                        if (result.isSuccess) {
                            eventChannel.send(CtaHandler.Dismiss)
                        }
                    }
                }
            }

            is ToggleLoading -> {
                viewModelScope.launch {
                    isLoading.value = true
                    // Worked case: isAvailable is true, so newValue is false. This requests
                    // disabling, then sends DisableAvailability on success or DisableFailed on
                    // failure.
                    val newValue = !isAvailable.value
                    repository.toggleAsync(enable = newValue).let { result ->
                        if (result.isSuccess) {
                            eventChannel.send(
                                if (newValue) CtaHandler.EnableAvailability else CtaHandler.DisableAvailability
                            )
                        }
                        if (result.isFailure) {
                            eventChannel.send(if (newValue) CtaHandler.EnableFailed else CtaHandler.DisableFailed)
                        }
                        // Runs after either outcome, which also hides showDialog.
                        isLoading.value = false
                    }
                }
            }

            is UpdateSelectedRephraseTone -> {
                // Choosing the tone already selected does nothing: no request, no preference
                // write, no tracking.
                if (selectedTone.value != event.rephraseTone) {
                    selectedTone.value = event.rephraseTone
                    restartRephrase()

                    viewModelScope.launch {
                        // The preference write runs on the IO dispatcher. It uses the new tone's
                        // value, which was set above.
                        withContext(Dispatchers.IO) {
                            UpdatePreference(
                                repository = repository,
                                logLevel = selectedTone.value.value
                            )
                        }
                    }
                    viewModelScope.launch {
                        app.cta.CtaToneClickTracker(this@RephraseViewModel, null).invoke(this, null)
                    }
                }
            }
        }
    }

    private fun restartRephrase() {
        // Cancelling first means only the newest request's result can reach uiState.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            // While the request runs, the UI state is Idle.
            setUiState(CtaListener.Idle)
            val result = repository.sendRequest(
                messageBody = messageState.value,
                promptMessage = selectedTone.value.value,
                toneAnalysisLogId = toneAnalysisLogId,
                sessionId = sessionId
            )
            if (result.isSuccess) {
                val response = result.getOrThrow()
                setUiState(Generated(response.message))
                sessionId = response.logId
                previousRephrase = response.requestPayload
                previousTone = response.responsePayload
            }
            if (result.isFailure) {
                // On failure, the original message is shown as if it were the generated text.
                setUiState(Generated(messageState.value))
            }
            // Clearing the field marks that no request is running.
            currentJob = null
        }
    }
}
