package app.player.states

import app.player.DisabledState as Disabled
import app.player.LoadingState as Loading

/**
 * The shared playback states, under the names the player's view model and tasks give them as
 * values (they import these; the Java classes keep one shared instance each).
 */
val DisabledState: Disabled get() = Disabled.INSTANCE

val LoadingState: Loading get() = Loading.INSTANCE

/** The ready state, as the player's tasks build it: the recording's duration. */
fun ReadyState(durationMillis: Long) = app.player.ReadyState(durationMillis)

/** The ended state, as the player's tasks build it: the recording's duration. */
fun EndedState(durationMillis: Long) = app.player.EndedState(durationMillis)

/** Sends [message] to the screen. */
suspend fun kotlinx.coroutines.channels.Channel<String>.report(message: String) = send(message)
