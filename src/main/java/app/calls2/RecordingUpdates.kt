package app.calls2

import actions.CallLogAction as RecordingHandler
import androidx.media3.common.Player
import app.flow.PermissionKeys
import app.flow.rolesAndPermissionsStore
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * The states of a call recording as [player] plays it, for the call log details' view model (its
 * recordingHandler): ready with its length the first time the player is ready, the position once
 * a second while it plays, and completed at the end, rewound and paused as [PlayerListener]
 * leaves it.
 */
fun RecordingHandler.playbackUpdates(player: ExoPlayer): Flow<PlaybackState> = callbackFlow {
    var pending = true
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY && pending) {
                pending = false
                trySend(PlaybackState.Ready(player.duration))
            } else if (playbackState == Player.STATE_ENDED) {
                player.seekTo(0L)
                player.pause()
                trySend(PlaybackState.Completed(player.duration))
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                launch {
                    while (player.isPlaying) {
                        send(PlaybackState.Playing(player.currentPosition, player.duration))
                        delay(1.seconds)
                    }
                }
            }
        }
    }
    player.addListener(listener)
    awaitClose { player.removeListener(listener) }
}

/**
 * What the call log details' player controls wait for, from the roles and permissions the
 * recordingHandler is built from: that the user may see call logs ([isOnline]) and listen to
 * their recordings ([isServiceAvailable]); an unrestricted role may both.
 */
class RecordingAccess(val isOnline: Flow<Boolean>, val isServiceAvailable: Flow<Boolean>)

val RecordingHandler.connectionMonitor: RecordingAccess
    get() {
        val store = permissions!!.appContext.rolesAndPermissionsStore()
        return RecordingAccess(
            store.data.map { it[PermissionKeys.UNRESTRICTED] == true || it[PermissionKeys.CALL_LOGS_VIEW] == true },
            store.data.map { it[PermissionKeys.UNRESTRICTED] == true || it[PermissionKeys.CALL_LOGS_LISTEN] == true },
        )
    }
