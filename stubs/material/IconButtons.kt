// Library-name holder for Kotlin users: material.IconButtons, a made-up name of material's IconButton
// (androidx.compose.material, 1.7.6), as W.t1_2.a holds it; hands on the caller's changed and default flags.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconButtons {
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = W.t1_2.a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)
}
