// Library-name aliases for Kotlin users: the minified name of Jetpack Compose foundation's MutableInteractionSource (1.7.6).
package G

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
