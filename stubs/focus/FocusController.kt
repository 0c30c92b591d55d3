// Library-name alias for Kotlin users: focus.FocusController, a made-up name of Compose UI's FocusManager.
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
