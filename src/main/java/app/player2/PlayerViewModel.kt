package app.player2

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.calls2.PlayerListener
import app.player2.PlaybackEvents as PlaybackEvent
import app.player2.PlaybackStates as PlaybackState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * Holds playback state for a single media URL read from saved state; without a "mms_url" entry the
 * player is never prepared and the state stays Loading, so every event that needs a duration
 * returns early.
 */
class PlayerViewModel(
    val player: ExoPlayer,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    internal val state = MutableStateFlow<PlaybackState>(PlaybackState.Loading)
    val stateFlow = state.asStateFlow()
    val speedState = mutableStateOf(PlaybackSpeed.SPEED_1X)
    val speedOptions = PlaybackSpeed.entries.toList()
    init {
        val mmsUrl = savedStateHandle.get<String>("mms_url")
        if (mmsUrl != null) {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Duration is only reliable once the player is ready, so the first Paused
                    // state carries it from here; a later ready transition, such as after a seek,
                    // keeps the state that the seek set.
                    if (playbackState == Player.STATE_READY && state.value === PlaybackState.Loading) {
                        viewModelScope.launch {
                            state.emit(
                                PlaybackState.Paused(
                                    0L,
                                    player.duration
                                )
                            )
                        }
                    }
                }
            })
            // The shared recording listener (kind 3) rewinds and pauses a video that played to its end.
            player.addListener(PlayerListener(this, player, 3))
            val mediaItem = MediaItem.fromUri(Uri.parse(mmsUrl))
            player.setMediaItem(mediaItem)
            player.setPlaybackSpeed(speedState.value.value)
            player.prepare()
        }
    }

    fun onEvent(event: PlaybackEvent) {
        when (event) {
            PlaybackEvent.PauseClicked -> {
                val currentState = state.value
                if (currentState is PlaybackState.Playing) {
                    player.pause()
                    val position = player.currentPosition
                    viewModelScope.launch {
                        state.emit(
                            PlaybackState.Paused(
                                position,
                                currentState.totalDurationMillis
                            )
                        )
                    }
                }
            }

            PlaybackEvent.PlayClicked -> {
                resumePlayback()
            }

            is PlaybackEvent.PlaybackSpeedChanged -> {
                player.setPlaybackSpeed(event.speed.value)
                speedState.value = event.speed
            }

            is PlaybackEvent.SeekPlayback -> {
                val duration = state.value.durationMillis ?: return
                // The seek position is a fraction of the duration; for example 0.25 of 120000 ms
                // seeks to 30000 ms.
                val positionMillis = (duration * event.position).toLong()
                player.pause()
                player.seekTo(positionMillis)
                // The check reads the state before any new emit, so playback resumes only if it
                // was playing when the seek began.
                if (state.value is PlaybackState.Playing) {
                    resumePlayback()
                } else {
                    viewModelScope.launch {
                        state.emit(
                            PlaybackState.Paused(
                                positionMillis,
                                duration
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs a known duration, so it does nothing while the state is still Loading.
     */
    fun resumePlayback() {
        val duration = state.value.durationMillis ?: return
        player.play()
        val position = player.currentPosition
        viewModelScope.launch {
            state.emit(
                PlaybackState.Playing(
                    position,
                    duration
                )
            )
            // Poll the player position once per second while playing
            viewModelScope.launch(Dispatchers.IO) {
                while (state.value is PlaybackState.Playing) {
                    // The player is read on the main thread because ExoPlayer must be accessed
                    // from its application thread.
                    val newPosition = withContext(Dispatchers.Main) {
                        player.currentPosition
                    }
                    val currentState = state.value as? PlaybackState.Playing ?: return@launch
                    // Only over the state it read: a pause or seek on the main thread meanwhile wins.
                    state.compareAndSet(
                        currentState,
                        PlaybackState.Playing(
                            newPosition,
                            currentState.totalDurationMillis
                        )
                    )
                    delay(1.seconds)
                }
            }
        }
    }

    // What the shared recording listener (app.calls2.PlayerListener, kind 3) calls; its ready step
    // repeats the one this view model's own listener makes.

    /** Ready: paused at the start, with the duration now known. */
    internal suspend fun onPlayerReady(player: ExoPlayer) = state.emit(PlaybackState.Paused(0L, player.duration))

    /** Ended: the listener has rewound and paused the player, so it stands paused at the start. */
    internal suspend fun onPlaybackEnded(player: ExoPlayer) = state.emit(PlaybackState.Paused(0L, player.duration))

    /** Failed: the error state (ResetEventEmitter), in which the player no longer shows as loading. */
    internal suspend fun onPlaybackError() = ResetEventEmitter(this).emitReset()
}
