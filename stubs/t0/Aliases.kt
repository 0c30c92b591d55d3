// Library-name aliases for Kotlin users: minified names of Jetpack Compose UI's Modifier and Alignment (androidx.compose.ui, 1.7.6).
package t0

typealias o_2 = androidx.compose.ui.Modifier
typealias d_2 = androidx.compose.ui.Alignment
