// Library-name holder for Kotlin users: ui.EmptyModifier, a made-up name of Jetpack Compose UI's
// Modifier companion, the empty modifier (androidx.compose.ui, 1.7.6).
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    val instance: Modifier get() = Modifier
}
