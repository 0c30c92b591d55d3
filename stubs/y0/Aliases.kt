// Library-name aliases for Kotlin users: the minified name of Jetpack Compose UI's FocusManager (1.7.6).
package y0

typealias i_2 = androidx.compose.ui.focus.FocusManager
