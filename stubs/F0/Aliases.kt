// Library-name aliases for Kotlin users: the minified name of Jetpack Compose UI's Painter (1.7.6).
package F0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
