// Library-name aliases for Kotlin users: the minified name of Jetpack Compose UI's ClipboardManager (androidx.compose.ui.platform, 1.7.6),
// under both names the callers use.
package T0

typealias i_2 = androidx.compose.ui.platform.ClipboardManager
typealias m0_2 = androidx.compose.ui.platform.ClipboardManager
