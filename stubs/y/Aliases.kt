// Library-name aliases for Kotlin users: the minified name of Jetpack Compose animation-core's Transition (1.7.6).
package y

typealias y0_2 = androidx.compose.animation.core.Transition<*>
