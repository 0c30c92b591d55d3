// Library-name aliases for Kotlin users: animation-core's CubicBezierEasing (1.7.6) under its minified name.
package y

typealias w_2 = androidx.compose.animation.core.CubicBezierEasing
