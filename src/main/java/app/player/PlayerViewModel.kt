/*
 * Drives the recording player screen, turning PlayerEvent values from the screen into calls on the
 * ExoPlayer and into new PlaybackProgress states in uiState. Starting play launches two loops on
 * IO that stop on their own once uiState is no longer PlayingState. One writes the position into
 * uiState each second and the other writes it into positionState every 100 ms. The search query
 * passes through a debounce into a list of matches, which feeds the grouped results, the navigator
 * state and, merged with the position, the transcript item to keep in view. The recording's tasks
 * and listener report back through pusher and the on-methods at the end.
 */
package app.player

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.bridge.Bridge
import app.transcript.TranscriptLine
import app.player.PlaybackProgress as PlayingStateBase
import androidx.media3.exoplayer.ExoPlayer as Player
import app.player.states.DisabledState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class PlayerViewModel(
    internal val repository: Bridge,
    @JvmField internal val analyticsHelper: EventTracker,
    @JvmField internal val player: Player,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A default Channel has no buffer, so each send waits until the screen collects it, and
     * receiveAsFlow hands each message to only one collector.
     */
    private val eventChannel = Channel<String>()
    val events = eventChannel.receiveAsFlow()
    val speeds = PlaybackSpeed.entries.toList()
    val speed = mutableStateOf(PlaybackSpeed.SPEED_1X)
    /**
     * Starts disabled; the player tasks and the methods below replace it with playing or paused
     * states.
     */
    internal val uiState = MutableStateFlow<PlayingStateBase>(DisabledState)
    val uiStateFlow = uiState.asStateFlow()
    val showControls = mutableStateOf(true)
    val itemList = mutableStateListOf<TranscriptLine>()
    internal val searchQueryState = MutableStateFlow("")
    val searchQuery = searchQueryState.asStateFlow()
    internal val pageIndex = MutableStateFlow(0)
    /**
     * mapLatest cancels a search still running when a newer query arrives, and flowOn moves only
     * the upstream part to IO, so the search itself runs in the collector's context.
     */
    private val searchMatches = searchQueryState
        .debounce(300L)
        .flowOn(Dispatchers.IO)
        .mapLatest { query -> SearchLambda(this, query).search() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * Groups matches by transcript item, e.g. matches (0, 0..4), (0, 6..10) and (3, 2..6) become
     * {0: two matches, 3: one match}.
     */
    val searchResults = searchMatches
        .mapLatest { matches -> matches.groupBy { it.index } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())
    /**
     * All three sources are StateFlows, so a first SearchState is produced at once, and a new one
     * follows each change of query, matches or page.
     */
    val searchState = combine(searchQueryState, searchMatches, pageIndex) { query, matches, page ->
        SearchState(query, matches, page)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SearchState.Empty)
    /**
     * -1 means no playing position; TimerLambda writes the position every 100 ms while playing and
     * -1 once the loop ends.
     */
    internal val positionState = MutableStateFlow(-1L)
    val position = positionState.asStateFlow()
    /**
     * The transcript item to keep in view, two above the one whichever source changed last points
     * at (SegmentIndexFinder): the item the playing position falls in, or the selected match's;
     * null when no item covers the position or no match is selected.
     */
    @Suppress("UNCHECKED_CAST")
    val progressState = merge(positionState, searchState)
        .mapLatest(SegmentIndexFinder(this, null) as suspend (Any) -> Any?)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            searchQueryState.emit(searchQueryState.value)
        }
        // The id read from "call_sid" selects the transcription to fetch into the screen.
        val itemId = savedStateHandle.get<String>("call_sid")
        if (itemId == null) {
            viewModelScope.launch { }
        } else {
            viewModelScope.launch { FetchTranscriptionTask(this@PlayerViewModel, itemId)() }
        }
    }

    /**
     * Each call starts a new loop that runs until uiState leaves PlayingState.
     */
    internal fun startTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            TimerLambda(this@PlayerViewModel).tick()
        }
    }

    internal fun startPlaybackPolling() {
        viewModelScope.launch(Dispatchers.IO) {
            PollingLambda(this@PlayerViewModel).poll()
        }
    }

    fun pausePlayback() {
        val previous = uiState.value
        // Only a playing state is paused; any other state leaves the player untouched.
        if (previous is PlayingState) {
            player.pause()
            val position = player.currentPosition()
            viewModelScope.launch {
                // Once PausedState is emitted, the poll and timer loops see a non-playing state
                // and end at their next check.
                uiState.emit(PausedState(position, previous.evtId))
            }
        }
    }

    fun applyPendingSeek() {
        // With no evtId there is no bound for playback, so nothing starts.
        val evtId = uiState.value.evtId ?: return
        player.play()
        val position = player.currentPosition()
        viewModelScope.launch {
            // SeekLambda sets PlayingState before starting the loops, since both loops exit at
            // once on any other state.
            SeekLambda(this@PlayerViewModel, position, evtId).seek()
        }
    }

    fun onEvent(event: PlayerEvent) {
        // For a slider move the fraction is scaled by evtId, e.g. evtId 120_000 and fraction 0.25
        // seek to 30_000 ms.
        when (event) {
            is PlayerSourceChanged -> searchQueryState.value = event.query
            // The navigator's buttons are enabled only while a match lies that way.
            PlayerNext -> pageIndex.value = pageIndex.value + 1
            // Kept at 0 or above.
            PlayerPrevious -> pageIndex.value = (pageIndex.value - 1).coerceAtLeast(0)
            PlayerPlay -> applyPendingSeek()
            PlayerPause -> pausePlayback()
            // Despite its name, PlayerStop skips forward by SKIP_MILLIS, and ExtraCallOption below
            // skips back by the same amount.
            PlayerStop -> seekTo(player.currentPosition() + SKIP_MILLIS)
            ExtraCallOption -> seekTo(player.currentPosition() - SKIP_MILLIS)
            is PlaybackSpeedChanged -> {
                // The player and the state shown in the picker are set together, so the picker
                // reflects the speed in use.
                player.setPlaybackSpeed(event.speed.value)
                speed.value = event.speed
            }
            is SliderMoved -> when (val position = event.position) {
                is WordPosition -> seekTo(position.position)
                // The slider gives the played fraction of the recording.
                is SliderPosition -> uiState.value.evtId?.let { seekTo((it * position.position).toLong()) }
            }
        }
    }

    /** Moves playback to [positionMillis] (kept within the recording); a playing recording goes on playing from there. */
    private fun seekTo(positionMillis: Long) {
        val state = uiState.value
        // evtId serves as the upper bound of the seek, and a state without one makes the seek do
        // nothing.
        val duration = state.evtId ?: return
        // E.g. with evtId 60_000, a forward skip from 55_000 asks for 65_000 and lands on 60_000,
        // and a back skip from 4_000 lands on 0.
        val target = positionMillis.coerceIn(0L, duration)
        player.seekTo(target)
        viewModelScope.launch {
            // Keeps play or pause as it was before the seek, recording the clamped target as the
            // new position.
            if (state is PlayingState) {
                uiState.emit(PlayingState(target, duration))
            } else {
                uiState.emit(PausedState(target, duration))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the player's resources once the screen's view model is gone.
        player.release()
        player.close()
    }

    // What the player's tasks and the recording's player listener (app.calls2.PlayerListener,
    // kind 2) call.

    /** Sends the messages the screen shows. */
    internal val pusher: Channel<String> get() = eventChannel

    /**
     * Each of these hands the work to a task object that gets this view model, so the tasks can
     * reach its state and channel.
     */
    internal suspend fun onPlayerReady(player: Player) = EmitStartTask(this, player).invoke()

    internal suspend fun onPlaybackEnded(player: Player) = EmitCompletedTask(this, player).invoke()

    internal suspend fun onPlaybackError() = PlayRecordingTask(this).invoke()

    private companion object {
        /** How far the skip buttons move playback. */
        const val SKIP_MILLIS = 10_000L
    }
}
