// Library-name aliases for Kotlin users: the minified name of Jetpack Compose animation's AnimatedContentScope (1.7.6).
package x

typealias g_2 = androidx.compose.animation.AnimatedContentScope
