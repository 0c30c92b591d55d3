// Library-name alias for Kotlin users: app.popup.DialogOptions is a made-up name of Jetpack Compose
// UI's DialogProperties (androidx.compose.ui.window, 1.7.6), as app/calling/live/ScreenLambda.kt
// builds it for its progress dialog.
package app.popup

import androidx.compose.ui.window.DialogProperties

typealias DialogOptions = DialogProperties

/**
 * DialogProperties with dismissOnBackPress given and the rest at their defaults (4 in [defaults]:
 * the secure policy); the dialog is dismissed by outside clicks as the back press says.
 */
fun DialogOptions(dismissOnBackPress: Boolean, defaults: Int): DialogProperties =
    DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnBackPress)
