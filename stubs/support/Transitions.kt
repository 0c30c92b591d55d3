// Library-name holder for Kotlin users: support.Transitions, a made-up name of animation's AnimatedContent
// (androidx.compose.animation, 1.7.6), as app.ui.compose3.G_2.b holds it; hands on the caller's flags.
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Transitions {
    fun animatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
        defaults: Int,
    ) = app.ui.compose3.G_2.b(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
        composer, changed, defaults)
}
