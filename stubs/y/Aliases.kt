// Library-name aliases for Kotlin users: the minified names of Jetpack Compose animation-core's Transition,
// MutableTransitionState (a menu's expanded states) and FiniteAnimationSpec (a crossfade's spec) (1.7.6).
package y

typealias y0_2 = androidx.compose.animation.core.Transition<*>
typealias P_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
typealias C_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
