// Library-name holder for Kotlin users: app.compose.flags.ChangeFlags, a made-up name of the runtime's updateChangedFlags (see libnames/ComposeHolders.kt).
package app.compose.flags

object ChangeFlags : libnames.ComposerUtilNames()
