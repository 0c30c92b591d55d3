// Library-name aliases for Kotlin users: the minified name of Jetpack Compose foundation's Orientation (1.7.6).
package E

typealias o0_2 = androidx.compose.foundation.gestures.Orientation
