// Library-name holder for Kotlin users: animation.AnimationKit, a made-up name of Compose animation's
// AnimatedContent (with the caller's composer and flags) and of Compose UI's Int.sp as a packed TextUnit
// (androidx.compose.animation / androidx.compose.ui.unit, 1.7.6), as app.ui.compose3.G_2 holds them.
package animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AnimationKit {
    fun animatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String?,
        contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui.compose3.G_2.b(targetState, modifier, transitionSpec as Function1<*, *>?, contentAlignment, label, contentKey, content, composer, changed, defaults)

    fun sp(value: Int): Long = app.ui.compose3.G_2.D(value)
}
