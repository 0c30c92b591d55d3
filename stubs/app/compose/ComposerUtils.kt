// Library-name holder for Kotlin users: app.compose.ComposerUtils, a made-up name of the runtime's Updater.set, LaunchedEffect and updateChangedFlags (see libnames/ComposeHolders.kt).
package app.compose

object ComposerUtils : libnames.ComposerUtilNames()
