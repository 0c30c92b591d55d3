/*
 * Backs the details screen for one call log or voicemail. The call id and voicemail flag are read
 * from saved state once at construction. The init block logs a page view and launches coroutines
 * that run side by side: the details load, the insights load, the transcript load and a collector
 * that copies player updates into _playbackState. Screen data is exposed as Compose state, while
 * playback, flags and connectivity are exposed as StateFlows. UI events enter through onEvent,
 * which drives the ExoPlayer directly and forwards edits to suspend use-case calls in
 * viewModelScope. onCleared stops and releases the player.
 */
package app.calls2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.EventTracker as AnalyticsHelper
import app.calllog.CallFlags
import app.calling.CallLogDetails
import app.calling.InsightsResult
import app.calling.TranscriptData as CallTranscript
import country.Gate
import actions.CallLogAction as RecordingHandler
import app.calling.Heading as Disposition
import app.calling.Subheading as DispositionOption
import app.calling.HubspotCallDisposition
import app.flags.CallFlagType
import app.api.ApiHolder
import app.core.SharedHelper as ResourceProvider
import app.ui.UiState
import app.bridge.Bridge as CallDetailsUseCase
import io.sentry.Y0_2 as DebugProvider
import io.sentry.internal.debugmeta.c_2 as DeviceInfoUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.bridge.loadCallLogDetails
import app.bridge.loadVoicemailDetails
import app.bridge.updateDisposition
import app.bridge.updateHubspotDisposition
import app.bridge.updateNotes
import app.bridge.updateRating
import app.bridge.updateFlag
import app.bridge.fetchSettings

/**
 * The two use cases share a type. callLogUseCase serves the call-log details, the transcript and
 * every update, while voicemailUseCase only loads voicemail details.
 */
class CallDetailsViewModel(
    internal val callLogUseCase: CallDetailsUseCase,
    private val voicemailUseCase: CallDetailsUseCase,
    private val navigationHelper: ApiHolder,
    private val resourceProvider: ResourceProvider,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val debugProvider: DebugProvider,
    internal val recordingHandler: RecordingHandler,
    @JvmField internal val playerManager: ExoPlayer,
    val analyticsHelper: AnalyticsHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both values are read from the SavedStateHandle only here; a missing is_voicemail key selects
     * the call-log path.
     */
    internal val callSid: String = savedStateHandle["call_sid"] ?: ""
    internal val isVoicemail: Boolean = savedStateHandle["is_voicemail"] ?: false

    private val gate = Gate()

    /**
     * Channel() with no capacity is a rendezvous channel: a send suspends until eventFlow's
     * collector takes the event, and receiveAsFlow hands each event to one collector only.
     */
    internal val eventChannel = Channel<CallLogAction>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Written both by the player-update collector in durationUpdater and by pausePlayback and
     * startPlayback; the last write wins, so a player update can replace a state set by those
     * methods.
     */
    private val _playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Idle)
    /**
     * WhileSubscribed with no timeout stops sharing when the last collector leaves; Idle is the
     * value seen before sharing first starts.
     */
    val playbackState: StateFlow<PlaybackState> = _playbackState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PlaybackState.Idle
    )

    /**
     * toggleFlag returns early while this is null.
     */
    private val _callFlags = MutableStateFlow<CallFlags?>(null)
    val callFlags: StateFlow<CallFlags?> = _callFlags.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), null
    )

    /**
     * These are Compose snapshot states, so composables that read them recompose on change.
     * Setters are private except summaryState's, which is internal and so can be set from outside
     * the class within the module.
     */
    var detailsState: UiState<CallLogDetails?> by mutableStateOf(UiState.Loading)
        private set
    var transcriptState: UiState<CallTranscript> by mutableStateOf(UiState.Loading)
        private set
    var summaryState: UiState<InsightsResult> by mutableStateOf(UiState.Loading)
        internal set
    var dispositionPanelState: PanelState by mutableStateOf(PanelState.Hidden)
        private set
    var notesPanelState: PanelState by mutableStateOf(PanelState.Hidden)
        private set
    var selectedTab: DetailsTab by mutableStateOf(DetailsTab.Default)
        private set
    var dialogState: DialogState? by mutableStateOf(null)
        private set
    var bottomSheetContent: BottomSheetContent by mutableStateOf(BottomSheetContent.None)
        private set
    /** The call's chosen HubSpot disposition (app.remote.FetchDebugImageCall), loaded with its details; none while none is chosen. */
    var hubspotDisposition: HubspotCallDisposition? by mutableStateOf(null)
        private set

    /**
     * Enabled only while the monitor reports both online and service available; for example,
     * online with the service down gives false. The initial true leaves the UI enabled before
     * combine first emits.
     */
    val isEnabledFlow: StateFlow<Boolean> = recordingHandler.connectionMonitor.let { monitor ->
        combine(monitor.isOnline, monitor.isServiceAvailable) { isOnline, isServiceAvailable ->
            isOnline && isServiceAvailable
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    init {
        // Logged once per ViewModel instance, so OnStart reloads do not log the page view again.
        analyticsHelper.logEvent(
            "jc mobile app page viewed",
            mapOf("platform" to "Android", "page name" to "call log details")
        )

        // The details loader is chosen by isVoicemail. The loads launched below run at the same
        // time as this one and can finish in any order.
        if (isVoicemail) {
            viewModelScope.launch { voicemailDetailsLoader() }
        } else {
            viewModelScope.launch { callLogDetailsLoader() }
        }
        // The AI insights and the transcript of the call load beside its details.
        viewModelScope.launch { LoadCallInsightsCoroutine(this@CallDetailsViewModel).run() }
        viewModelScope.launch { transcriptLoader() }

        // durationUpdater collects for the ViewModel's whole life and ends only when
        // viewModelScope is cancelled on clear.
        viewModelScope.launch {
            durationUpdater()
        }
    }

    fun onEvent(event: CallLogAction) {
        when (event) {
            is CallLogAction.Play -> startPlayback()

            is CallLogAction.Pause -> pausePlayback()

            is CallLogAction.OnStart -> {
                // OnStart reloads the details each time it arrives, but loadRecording adds media
                // only while the player holds none.
                if (isVoicemail) {
                    viewModelScope.launch { voicemailDetailsLoader() }
                } else {
                    viewModelScope.launch { callLogDetailsLoader() }
                }
            }

            is CallLogAction.OnChange -> {
                // Seeking needs a known duration, so Idle and any other state without one drop the
                // event. For example, a duration of 120000 ms with slider 0.25 seeks to 30000 ms.
                val durationTime = when (val state = _playbackState.value) {
                    is PlaybackState.Ready -> state.durationMillis
                    is PlaybackState.Paused -> state.durationMillis
                    is PlaybackState.Playing -> state.durationMillis
                    is PlaybackState.Completed -> state.durationMillis
                    else -> return
                }
                // pausePlayback acts only from Playing, so from Ready, Paused or Completed the
                // seek happens without a pause.
                pausePlayback()
                // The slider position is a fraction of the whole recording
                playerManager.seekTo((durationTime * event.sliderPosition).toLong())
                startPlayback()
            }

            is CallLogAction.UpdateDisposition -> {
                // Each update launches its own coroutine; nothing here orders or awaits them, so
                // rapid edits can complete in any order.
                viewModelScope.launch {
                    dispositionUpdateJob(event.disposition, event.dispositionOption, event.callId)
                }
            }

            is CallLogAction.UpdateHubspotDisposition -> {
                viewModelScope.launch {
                    hubspotDispositionUpdateJob(event.disposition, event.callId)
                }
            }

            is CallLogAction.UpdateNotes -> {
                viewModelScope.launch {
                    notesUpdateJob(event.updatedNotes, event.callId)
                }
            }

            is CallLogAction.UpdateRating -> {
                viewModelScope.launch {
                    callRatingUpdateJob(event.updatedRating, event.callId)
                }
            }

            is CallLogAction.ToggleStarred -> toggleFlag(CallFlagType.Starred)

            is CallLogAction.ToggleArchived -> toggleFlag(CallFlagType.Archived)

            is CallLogAction.ToggleSpam -> toggleFlag(CallFlagType.Spam)
        }
    }

    /**
     * Pauses the recording, only while it is playing.
     */
    fun pausePlayback() {
        // Only Playing can be paused, and its duration is carried into Paused.
        val playing = _playbackState.value as? PlaybackState.Playing
        if (playing != null) {
            playerManager.pause()
            // The position is read right after pause(), so Paused records where the player
            // stopped.
            val position = playerManager.currentPosition
            viewModelScope.launch {
                _playbackState.emit(PlaybackState.Paused(position, playing.durationMillis))
            }
        }
    }

    /**
     * Starts the recording when it is ready, paused or completed.
     */
    fun startPlayback() {
        // Playing is not listed, so a call while already playing returns without calling play()
        // again, as does a call while Idle.
        val durationTime = when (val state = _playbackState.value) {
            is PlaybackState.Ready -> state.durationMillis
            is PlaybackState.Paused -> state.durationMillis
            is PlaybackState.Completed -> state.durationMillis
            else -> return
        }
        playerManager.play()
        // The position is read after play(), and Playing keeps the duration taken from the
        // previous state.
        val position = playerManager.currentPosition
        viewModelScope.launch {
            _playbackState.emit(PlaybackState.Playing(position, durationTime))
        }
    }

    /**
     * Flips one flag of the loaded call locally, then sends the change.
     */
    fun toggleFlag(flag: CallFlagType) {
        val state = detailsState
        // Both the loaded details and known flags are required; without either, nothing changes
        // locally and no request is sent.
        val details = (if (state is UiState.Success) state.data else null) ?: return
        val flags = _callFlags.value ?: return
        val previousValue = when (flag) {
            is CallFlagType.Starred -> flags.isStarred
            is CallFlagType.Archived -> flags.isArchived
            is CallFlagType.Spam -> flags.isSpam
        }
        // The flag flips locally before the request, and both values are sent. For example,
        // isStarred false gives newValue true, the UI shows the call as starred at once, and the
        // request carries (true, false).
        val newValue = !previousValue
        // If the flags became null before this update runs, copy is skipped and the value stays
        // null.
        _callFlags.update { current ->
            when (flag) {
                is CallFlagType.Starred -> current?.copy(isStarred = newValue)
                is CallFlagType.Archived -> current?.copy(isArchived = newValue)
                is CallFlagType.Spam -> current?.copy(isSpam = newValue)
            }
        }
        viewModelScope.launch {
            flagUpdateJob(details, flag, newValue, previousValue)
        }
    }

    private suspend fun callLogDetailsLoader() {
        // Steps run in order: details, then the HubSpot disposition for the loaded id (null when
        // its fetch fails, through getOrNull), then the recording. The disposition step runs only
        // after a successful details load.
        detailsState = callLogUseCase.loadCallLogDetails(callSid)
        (detailsState as? UiState.Success)?.data?.let { hubspotDisposition = app.remote.FetchDebugImageCall(deviceInfoUtil, it.id)().getOrNull() }
        loadRecording()
    }

    private suspend fun voicemailDetailsLoader() {
        // The voicemail path loads no HubSpot disposition.
        detailsState = voicemailUseCase.loadVoicemailDetails(callSid)
        loadRecording()
    }

    /** Loads the call's transcription; a call without one gets the error's message (none: an empty state). */
    private suspend fun transcriptLoader() {
        transcriptState = callLogUseCase.fetchSettings(callSid).fold(
            onSuccess = { UiState.Success(it) },
            onFailure = { UiState.Error(it.message.orEmpty()) },
        )
    }

    /** Fetches the loaded call's recording into the player, once (its first load; OnStart reloads the details). */
    private suspend fun loadRecording() {
        val details = (detailsState as? UiState.Success)?.data ?: return
        if (playerManager.mediaItemCount == 0) RecordingLoader(this, details.recordingUrl).load()
    }

    /** Puts the fetched recording at [localPath] into the player through PlayUriCoroutine, whose listener reports it ready, ended or failed. */
    internal fun startPlayback(localPath: String) {
        viewModelScope.launch(block = PlayUriCoroutine(null, this, localPath) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    private suspend fun durationUpdater() {
        // Each state from recordingHandler.playbackUpdates overwrites _playbackState directly.
        recordingHandler.playbackUpdates(playerManager).collect { state ->
            _playbackState.value = state
        }
    }

    /**
     * These jobs pass the callId from the event, not callSid, to the call-log use case, even when
     * the screen shows a voicemail.
     */
    private suspend fun dispositionUpdateJob(
        disposition: Disposition,
        dispositionOption: DispositionOption,
        callId: Long
    ) {
        callLogUseCase.updateDisposition(callId, disposition, dispositionOption)
    }

    private suspend fun hubspotDispositionUpdateJob(disposition: HubspotCallDisposition, callId: Long) {
        callLogUseCase.updateHubspotDisposition(callId, disposition)
    }

    private suspend fun notesUpdateJob(updatedNotes: String, callId: Long) {
        callLogUseCase.updateNotes(callId, updatedNotes)
    }

    private suspend fun callRatingUpdateJob(updatedRating: Float, callId: Long) {
        callLogUseCase.updateRating(callId, updatedRating)
    }

    private suspend fun flagUpdateJob(
        details: CallLogDetails,
        flag: CallFlagType,
        newValue: Boolean,
        previousValue: Boolean
    ) {
        callLogUseCase.updateFlag(details, flag, newValue, previousValue)
    }

    override fun onCleared() {
        super.onCleared()
        // The player is stopped and then released, so it cannot be used again once this ViewModel
        // is cleared.
        playerManager.stop()
        playerManager.release()
    }

    /** The recording player's state, as the recording's player listener (PlayerListener) sets it. */
    internal val callState: MutableStateFlow<PlaybackState> get() = _playbackState
}
