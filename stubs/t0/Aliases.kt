// Library-name aliases for Kotlin users: minified names of Jetpack Compose UI's Modifier and Alignment types (androidx.compose.ui, 1.7.6).
package t0

typealias o_2 = androidx.compose.ui.Modifier
typealias d_2 = androidx.compose.ui.Alignment
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
typealias h_2 = androidx.compose.ui.Alignment.Vertical
