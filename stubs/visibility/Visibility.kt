// Library-name holder for Kotlin users: visibility.Visibility, a made-up name of Jetpack Compose
// animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) (androidx.compose.animation,
// 1.7.6), as androidx.compose.animation.a_2.d holds it. The caller names no exit (left to its default), so
// the label's and content's changed flags move one slot up and the default bits follow.
package visibility

import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Visibility {
    fun animated(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, label: String?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 0 and the slots of visible, modifier and enter (bits 1-9) stay; the rest move past exit's slot.
        val flags = (changed and 0x3ff) or ((changed and 0x3ff.inv()) shl 3)
        val defaultBits = (defaults and 7) or 8 or ((defaults and 7.inv()) shl 1)
        androidx.compose.animation.a_2.d(visible, modifier, enter, null, label, content, composer, flags, defaultBits)
    }
}
