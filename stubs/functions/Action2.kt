// Library-name alias for Kotlin users: a made-up name for the function type that Compose's dropdown
// menu position provider is given (onPositionCalculated, called with the anchor's and the menu's
// bounds).
package functions

typealias Action2 = (androidx.compose.ui.unit.IntRect, androidx.compose.ui.unit.IntRect) -> Unit
