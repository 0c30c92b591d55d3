/*
 * Holds the state behind a call-log screen with three paged lists (the TeamFilter, GroupFilter and
 * NumbersFilter lists) and a recording player. The screen passes each user action to onEvent. It
 * updates Compose state, invalidates the affected paging sources so their lists reload, or
 * launches a task object in viewModelScope. The three filters share jcNumbers, teamMembers and
 * userGroups, and a change to those sets in one filter is copied into the other two. The members
 * after onCleared are other names for state and calls declared above. The ExoPlayer is owned here
 * and released in onCleared.
 */
package app.calllog

import messaging.mms.MessageDestination as ItemAction
import messaging.mms.MessageSource as ItemSource
import messaging.mms.InternalDestination as MarkAction
import messaging.mms.OutboundSource as PrimarySource
import messaging.mms.InboundSource as SecondarySource
import messaging.mms.ExternalDestination as UnmarkAction
import app.analytics.EventTracker
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.bridge.Bridge as Repository
import app.dates.DateRange
import app.calls3.MissedCalls as GroupFilter
import app.calls3.Voicemails as NumbersFilter
import app.calls3.AllCallsFilter as TeamFilter
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pagingsources.LogPagingSource
import pagingsources.NumberPagingSource
import app.flow.PermissionFlows as PermissionFlags
import app.flow.isEnabled
import app.flow.primaryPermission
import app.flow.secondaryPermission
import app.flow.tertiaryPermission
import actions.CallLogAction as Holder
import actions.value
import transforms.CombineTransform

class FilterViewModel(
    val primary: Repository,
    val secondary: Repository,
    flagsHolder: Holder,
    player: ExoPlayer,
    analyticsHelper: EventTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These three fields hold the current source of each list and are null until assigned; every
     * invalidate below is skipped while its field is null.
     */
    var teamPagingSource: LogPagingSource? = null
    var groupPagingSource: LogPagingSource? = null
    var numbersPagingSource: NumberPagingSource? = null
    /**
     * Only the latest search runs: SearchQueryChanged cancels this job before it launches a new
     * one.
     */
    var searchJob: Job? = null
    /**
     * PausePlayback and setPlayingItem cancel this job, and timerJob reads and writes the same
     * field.
     */
    var progressJob: Job? = null

    @JvmField
    val callController: ExoPlayer = player
    val analytics = analyticsHelper

    /**
     * This is false when the saved state has no is_archived entry or the entry holds null.
     */
    val isArchived = savedStateHandle.get<Boolean>(
        "is_archived"
    ) ?: false

    // --- Coroutine Channels & Flows ---

    val sessionRepository =
        Channel<String>()

    /**
     * This is a rendezvous channel, so a send suspends until a collector of this flow takes the
     * string. receiveAsFlow hands each string to only one collector, even when several collect.
     */
    val contactRepository =
        sessionRepository
            .receiveAsFlow()

    // --- UI State ---

    val isRefreshing = mutableStateOf(false)

    val numberOptions = MutableStateFlow<List<Any>>(emptyList())
    val memberOptions = MutableStateFlow<List<Any>>(emptyList())
    val groupOptions = MutableStateFlow<List<Any>>(emptyList())

    /**
     * This is updated for every SearchQueryChanged, including queries too short to start a search.
     */
    val searchQuery = mutableStateOf("")

    // Last seven days, today included
    val defaultDateRange = DateRange(LocalDate.now().minusDays(6L), LocalDate.now())

    /**
     * A null value means no range has been chosen. In this class only DateRangeChanged sets it,
     * and selectedDateRange() reads it.
     */
    val dateRange = mutableStateOf<DateRange?>(null)

    /**
     * This holds the current filter of each list; FilterChanged copies a change of the shared sets
     * across all three.
     */
    val teamState = mutableStateOf(TeamFilter())
    val groupState = mutableStateOf(GroupFilter())
    val numbersState = mutableStateOf(NumbersFilter())

    /**
     * This is the id of the recording loaded into the player, or null. PlayRecording compares it
     * with the tapped item to choose between resuming and loading.
     */
    val playingId = mutableStateOf<Long?>(null)

    /** The timestamp of the voicemail whose row is expanded (none at first). */
    val expandedVoiceMailTimeStamp = mutableStateOf<Long?>(null)
    /**
     * setPlayingItem keeps this equal to playingId != null.
     */
    val hasPlayingItem = mutableStateOf(false)
    /**
     * The resume path of PlayRecording sets this true, and PausePlayback does nothing unless it is
     * true. setLoading writes the same state.
     */
    val isBusy = mutableStateOf(false)
    /**
     * This is a long state with no boxing; progress exposes this same object.
     */
    val durationMs = mutableLongStateOf(0L)

    /**
     * playbackPosition is the read-only view of this flow; elapsedTime hands out the mutable flow
     * itself.
     */
    val playbackPositionState = MutableStateFlow(0L)
    val playbackPosition = playbackPositionState.asStateFlow()

    /**
     * These are assigned once in init. Each reads true until its combined flows emit, and its
     * upstream flows are collected only while the StateFlow has a collector.
     */
    val hasPrimaryPermission: StateFlow<Boolean>
    val hasSecondaryPermission: StateFlow<Boolean>
    val hasTertiaryPermission: StateFlow<Boolean>

    init {
        // The cast throws ClassCastException if the holder's value is not a PermissionFlags, which
        // fails construction.
        val flags = flagsHolder.value as PermissionFlags

        // The three flows pair isEnabled with one permission flow each; they differ only in that
        // flow and in the CombineTransform argument.
        hasPrimaryPermission =
            combine(
                flags.isEnabled,
                flags.primaryPermission,
                CombineTransform(3, null, 9) as suspend (Boolean, Boolean) -> Boolean
            ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

        hasSecondaryPermission =
            combine(
                flags.isEnabled,
                flags.secondaryPermission,
                CombineTransform(3, null, 10) as suspend (Boolean, Boolean) -> Boolean
            ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

        hasTertiaryPermission =
            combine(
                flags.isEnabled,
                flags.tertiaryPermission,
                CombineTransform(3, null, 11) as suspend (Boolean, Boolean) -> Boolean
            ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)
    }

    /**
     * PagingFlowFactory builds this on first read only, from this ViewModel and a list index (0
     * team, 1 group, 2 numbers). Later reads return the same flow.
     */
    val teamPagingFlow by lazy(PagingFlowFactory(this, 0))

    val groupPagingFlow by lazy(PagingFlowFactory(this, 1))

    val numbersPagingFlow by lazy(PagingFlowFactory(this, 2))

    /**
     * Switching the loaded recording, or clearing it with null, stops progress tracking, clears
     * busy and rewinds the shown position to 0. emit on a MutableStateFlow does not suspend.
     */
    suspend fun setPlayingItem(id: Long?) {

        playingId.value = id

        hasPlayingItem.value = id != null

        setBusy(false)

        progressJob?.cancel()

        playbackPositionState.emit(0L)
    }

    /**
     * These return the current state values; the FilterChanged branches read them before they
     * store the new filter.
     */
    fun teamFilter(): TeamFilter =
        teamState.value

    fun groupFilter(): GroupFilter =
        groupState.value

    fun selectedDateRange(): DateRange? =
        dateRange.value

    fun numbersFilter(): NumbersFilter =
        numbersState.value

    /**
     * All work that suspends runs as tasks in viewModelScope and is cancelled with the ViewModel.
     * State writes and invalidations finish before onEvent returns.
     */
    fun onEvent(event: FilterEvent) {

        when (event) {

            is MarkPrimary -> {

                // The four mark events map onto updateItem by action (MarkAction or UnmarkAction)
                // and source (PrimarySource or SecondarySource).
                updateItem(event.item.id, MarkAction, PrimarySource)
            }

            is UnmarkPrimary -> {

                updateItem(event.item.id, UnmarkAction, PrimarySource)
            }

            is ActionRequested -> {

                // The job is not kept in a field, so it can be cancelled only along with
                // viewModelScope.
                viewModelScope.launch(
                    block = ActionRequestTask(null, event, this) as suspend CoroutineScope.() -> Unit
                )
            }

            is PausePlayback -> {

                // A PausePlayback while isBusy is false is a no-op, so a second pause in a row
                // does nothing.
                if (isBusy.value) {

                    callController.pause()

                    progressJob?.cancel()

                    setBusy(false)
                }
            }

            is PlayRecording -> {

                // For example, with playingId 42 a tap on item 42 resumes playback, while a tap on
                // item 7, or any tap while playingId is null, goes to PlayRecordingTask.
                val value = playingId.value
                val id = event.item.id

                // The selected item is already loaded: resume it
                if (value != null && value == id) {

                    callController.play()

                    // A new progress job starts on Dispatchers.IO and is stored so that
                    // PausePlayback and setPlayingItem can cancel it.
                    progressJob =
                        viewModelScope.launch(
                            Dispatchers.IO,
                            block = PlaybackProgressTask(this, null) as suspend CoroutineScope.() -> Unit
                        )

                    setBusy(true)

                    // This returns from onEvent itself; nothing follows the when, so only the
                    // launch below is skipped.
                    return
                }

                viewModelScope.launch(
                    block = PlayRecordingTask(null, event, this) as suspend CoroutineScope.() -> Unit
                )
            }

            is SeekTo -> {

                // The player seeks at once; SeekTask then runs its own work in the scope.
                callController.seekTo(event.position)

                viewModelScope.launch(
                    block = SeekTask(null, event, this) as suspend CoroutineScope.() -> Unit
                )
            }

            is MarkSecondary -> {

                updateItem(event.item.id, MarkAction, SecondarySource)
            }

            is UnmarkSecondary -> {

                updateItem(event.item.id, UnmarkAction, SecondarySource)
            }

            is DateRangeChanged -> {

                // The range is stored before the sources are invalidated, so a reload that reads
                // selectedDateRange() sees the new range. Invalidating makes Paging request a
                // fresh source for each list.
                dateRange.value = event.dateRange

                teamPagingSource?.invalidate()
                groupPagingSource?.invalidate()
                numbersPagingSource?.invalidate()
            }

            is FilterChanged -> {

                // A filter of any other type matches no branch and changes nothing.
                val filter = event.filter

                // A change of the shared sets is copied into the other two filters
                when (filter) {

                    is TeamFilter -> {

                        // The comparison runs against the stored filter before teamState is
                        // replaced. Run afterwards, it would always find the sets equal. For
                        // example, if only teamMembers changes, the other two filters get the new
                        // sets and all three lists reload. A change outside the shared sets
                        // reloads the team list only.
                        if (
                            teamFilter().jcNumbers != filter.jcNumbers ||
                            teamFilter().teamMembers != filter.teamMembers ||
                            teamFilter().userGroups != filter.userGroups
                        ) {

                            groupState.value =
                                groupFilter().copy(
                                    jcNumbers = filter.jcNumbers,
                                    teamMembers = filter.teamMembers,
                                    userGroups = filter.userGroups
                                )

                            groupPagingSource?.invalidate()

                            numbersState.value =
                                numbersFilter().copy(
                                    jcNumbers = filter.jcNumbers,
                                    teamMembers = filter.teamMembers,
                                    userGroups = filter.userGroups
                                )

                            numbersPagingSource?.invalidate()
                        }

                        // The branch's own filter is always stored and its list always reloads,
                        // even when nothing changed.
                        teamState.value = filter

                        teamPagingSource?.invalidate()
                    }

                    is GroupFilter -> {

                        // The same rule as the team branch applies, with the group filter as the
                        // source.
                        if (
                            groupFilter().jcNumbers != filter.jcNumbers ||
                            groupFilter().teamMembers != filter.teamMembers ||
                            groupFilter().userGroups != filter.userGroups
                        ) {

                            teamState.value =
                                teamFilter().copy(
                                    jcNumbers = filter.jcNumbers,
                                    teamMembers = filter.teamMembers,
                                    userGroups = filter.userGroups
                                )

                            teamPagingSource?.invalidate()

                            numbersState.value =
                                numbersFilter().copy(
                                    jcNumbers = filter.jcNumbers,
                                    teamMembers = filter.teamMembers,
                                    userGroups = filter.userGroups
                                )

                            numbersPagingSource?.invalidate()
                        }

                        groupState.value = filter

                        groupPagingSource?.invalidate()
                    }

                    is NumbersFilter -> {

                        // The same rule applies again, with the numbers filter as the source.
                        if (
                            numbersFilter().jcNumbers != filter.jcNumbers ||
                            numbersFilter().teamMembers != filter.teamMembers ||
                            numbersFilter().userGroups != filter.userGroups
                        ) {

                            teamState.value =
                                teamFilter().copy(
                                    jcNumbers = filter.jcNumbers,
                                    teamMembers = filter.teamMembers,
                                    userGroups = filter.userGroups
                                )

                            teamPagingSource?.invalidate()

                            groupState.value =
                                groupFilter().copy(
                                    jcNumbers = filter.jcNumbers,
                                    teamMembers = filter.teamMembers,
                                    userGroups = filter.userGroups
                                )

                            groupPagingSource?.invalidate()
                        }

                        numbersState.value = filter

                        numbersPagingSource?.invalidate()
                    }
                }
            }

            is VoicemailTimestampSelected -> {

                // Only one timestamp is held, so selecting another replaces it.
                expandedVoiceMailTimeStamp.value = event.timestamp
            }

            is Refresh -> {

                // All three lists reload with their current filters; isRefreshing is not changed
                // here.
                teamPagingSource?.invalidate()
                groupPagingSource?.invalidate()
                numbersPagingSource?.invalidate()
            }

            is SearchQueryChanged -> {

                searchQuery.value = event.query

                // The job is cancelled before the length check, so a short query also stops a
                // search still running for an earlier query.
                searchJob?.cancel()

                val query =
                    searchQuery.value

                // Queries of one to three characters start no search
                if (
                    query.length !in 1..3
                ) {

                    // For example, "ab" launches nothing, while "" and "abcd" each launch
                    // SearchTask on IO.
                    searchJob =
                        viewModelScope.launch(
                            Dispatchers.IO,
                            block = SearchTask(null, event, this) as suspend CoroutineScope.() -> Unit
                        )
                }
            }
        }
    }

    fun setBusy(busy: Boolean) {

        isBusy.value = busy
    }

    /**
     * The task is not stored; it runs in viewModelScope and so ends when the ViewModel is cleared.
     */
    fun updateItem(id: Long, action: ItemAction, source: ItemSource) {

        viewModelScope.launch(
            block = UpdateItemTask(this, id, action, source, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The player is stopped and then released. After release it must not be used, so nothing may
     * call callController after this point.
     */
    override fun onCleared() {

        super.onCleared()

        callController.stop()
        callController.release()
    }

    // The names its jobs and screens read.

    /** Set once an archive change was made here: the lists behind this screen must refresh. */
    @JvmField
    val isSearching = mutableStateOf(false)

    /** The messages the screen shows: its jobs' failures. */
    val queryChanges: Channel<String> get() = sessionRepository

    /**
     * This is the same MutableStateFlow as playbackPositionState, so a write through elapsedTime
     * also moves playbackPosition.
     */
    val elapsedTime: MutableStateFlow<Long> get() = playbackPositionState

    /** The recording's duration. */
    val progress get() = durationMs

    /** The logs archived (or brought back) since the lists loaded, hidden from them: all calls. */
    val teamResults = MutableStateFlow<Set<Long>>(emptySet())

    /** As [teamResults], for the missed calls. */
    val contactResults = MutableStateFlow<Set<Long>>(emptySet())

    /** As [teamResults], for the voicemails. */
    val groupResults = MutableStateFlow<Set<Long>>(emptySet())

    /** Marks [id] as the recording being played (none for null). */
    suspend fun resetTimer(id: Long?) = setPlayingItem(id)

    // What the recording's player listener (app.calls2.PlayerListener, kind 1) calls.

    /** Whether the chosen recording is still loading (until the player is ready). */
    val hasSelectedDate get() = hasPlayingItem

    /** The job that tracks the playback position. */
    var timerJob: Job?
        get() = progressJob
        set(value) {
            // The setter writes the shared field, so the job set here is the one that
            // PausePlayback and setPlayingItem cancel.
            progressJob = value
        }

    /**
     * This writes the same state as setBusy, so setting loading to true also lets PausePlayback
     * act.
     */
    fun setLoading(busy: Boolean) = setBusy(busy)

    /**
     * Each of these three passes this ViewModel to a top-level function.
     */
    suspend fun trackProgress() = pollPositionJob(this)

    suspend fun onPlaybackEnded() = positionEmitter(this)

    suspend fun onPlaybackError() = playMediaJob(this)
}
