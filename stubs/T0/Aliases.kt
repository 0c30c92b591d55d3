// Library-name aliases for Kotlin users: the minified name of Jetpack Compose UI's ClipboardManager (androidx.compose.ui.platform, 1.7.6).
package T0

typealias m0_2 = androidx.compose.ui.platform.ClipboardManager
