/*
 * Passes a player's state changes and errors to one of four view models, chosen by kind: 0 is
 * CallDetailsViewModel, 1 is FilterViewModel, 2 is PlayerViewModel and any other value is
 * player2.PlayerViewModel. In every kind, state 4 calls v(5, 0L) and then s() on the player before
 * reporting the end. State 3 reports readiness once, and all other states are ignored. View-model
 * work runs in coroutines on viewModelScope.
 */
package app.calls2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calllog.FilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.PlayerViewModel
import M2.v
import M2.s
import M2.W
import app.calllog.setDuration
import app.calls2.PlaybackState as CallDetailsState

class PlayerListener(
    val owner: ViewModel,
    val player: M2.E_2,
    val kind: Int
) : F2.P_2 {

    /**
     * Starts true and is cleared by the first state-3 call. Nothing here sets it back, so
     * readiness is reported once per listener even if state 3 arrives again.
     */
    var pending = true

    /**
     * kind is checked on every call, and the cast of owner throws if the owner does not match
     * kind.
     */
    override fun i(playbackState: Int) {
        when (kind) {
            0 -> {
                val viewModel = owner as CallDetailsViewModel
                when (playbackState) {
                    4 -> {
                        player.v(5, 0L)
                        player.s()
                        viewModel.viewModelScope.launch {
                            // W() is called inside the coroutine, so the emitted value is whatever
                            // the player returns when the coroutine runs.
                            viewModel.callState.emit(CallDetailsState.Ended(player.W()))
                        }
                    }
                    3 -> if (pending) {
                        pending = false
                        viewModel.viewModelScope.launch {
                            viewModel.callState.emit(CallDetailsState.ReadyState(player.W()))
                        }
                    }
                }
            }
            1 -> {
                val viewModel = owner as FilterViewModel
                when (playbackState) {
                    4 -> {
                        player.v(5, 0L)
                        player.s()
                        // Loading is cleared and the timer cancelled synchronously, before
                        // onPlaybackEnded is launched. timerJob is null if state 3 never arrived,
                        // which is why the call is null-safe.
                        viewModel.setLoading(false)
                        viewModel.timerJob?.cancel()
                        viewModel.viewModelScope.launch {
                            viewModel.onPlaybackEnded()
                        }
                    }
                    3 -> if (pending) {
                        pending = false
                        viewModel.hasSelectedDate.value = false
                        viewModel.setLoading(true)
                        // The duration is read once at readiness and stored in progress before the
                        // timer starts, so trackProgress already sees it.
                        val duration = player.W()
                        viewModel.progress.setDuration(duration)
                        // The job is kept in timerJob so that the state-4 branch can cancel it.
                        viewModel.timerJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.trackProgress()
                        }
                    }
                }
            }
            2 -> {
                val viewModel = owner as PlayerViewModel
                when (playbackState) {
                    4 -> {
                        player.v(5, 0L)
                        player.s()
                        viewModel.viewModelScope.launch {
                            viewModel.onPlaybackEnded(player)
                        }
                    }
                    3 -> if (pending) {
                        pending = false
                        viewModel.viewModelScope.launch {
                            viewModel.onPlayerReady(player)
                        }
                    }
                }
            }
            else -> {
                val viewModel = owner as player2.PlayerViewModel
                when (playbackState) {
                    4 -> {
                        player.v(5, 0L)
                        player.s()
                        viewModel.viewModelScope.launch {
                            viewModel.onPlaybackEnded(player)
                        }
                    }
                    3 -> if (pending) {
                        pending = false
                        viewModel.viewModelScope.launch {
                            viewModel.onPlayerReady(player)
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors never touch the player and leave pending unchanged; each kind only notifies its view
     * model.
     */
    override fun d(error: F2.L_2) {
        when (kind) {
            0 -> {
                val viewModel = owner as CallDetailsViewModel
                viewModel.viewModelScope.launch {
                    val msg = if (viewModel.isVoicemail) "Failed to play voicemail recording"
                    else "Failed to play recording"
                    viewModel.eventChannel.sendError(msg)
                    // Disabled is emitted from a separate coroutine that is launched only after
                    // sendError has returned.
                    viewModel.viewModelScope.launch {
                        viewModel.callState.emit(CallDetailsState.Disabled)
                    }
                }
            }
            1 -> {
                val viewModel = owner as FilterViewModel
                viewModel.viewModelScope.launch {
                    viewModel.onPlaybackError()
                }
            }
            2 -> {
                val viewModel = owner as PlayerViewModel
                viewModel.viewModelScope.launch {
                    viewModel.onPlaybackError()
                }
            }
            else -> {
                val viewModel = owner as player2.PlayerViewModel
                viewModel.viewModelScope.launch {
                    viewModel.onPlaybackError()
                }
            }
        }
    }
}
