// Library-name holder for Kotlin users: uimodel.ModifierRoot, a made-up name of Compose UI's Modifier companion.
package uimodel

import androidx.compose.ui.Modifier

object ModifierRoot {
    val instance: Modifier get() = Modifier
}
