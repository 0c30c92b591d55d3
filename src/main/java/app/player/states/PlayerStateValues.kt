package app.player.states

import app.player.DisabledState as Disabled
import app.player.LoadingState as Loading

/**
 * The shared playback states, under the names the player's view model and tasks give them as
 * values (they import these; the Java classes keep one shared instance each).
 */
val DisabledState: Disabled get() = Disabled.INSTANCE

val LoadingState: Loading get() = Loading.INSTANCE
