// Library-name holder for Kotlin users: t0.ModifierMaterializer, a made-up name of Jetpack Compose
// UI's Composer.materialize (androidx.compose.ui ComposedModifier, 1.7.6).
package t0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
