@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library-name holder: members of Jetpack Compose (ui-unit and animation 1.7.6) that the decompiled sources call
// on app.ui.compose3.G_2 (b: AnimatedContent), each handing on to the real library member.
package app.ui.compose3

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.geometry.isSpecified
import libnames.Mangled

object G_2 {
    /** Int.sp (TextUnitKt.getSp), as the packed TextUnit the Java signatures take. */
    @JvmStatic
    fun D(value: Int): Long = value.sp.packedValue

    /** Offset.isSpecified of a packed Offset (androidx.compose.ui.geometry). */
    @JvmStatic
    fun F(packed: Long): Boolean = androidx.compose.ui.geometry.Offset(packed).isSpecified

    /** AnimatedContent's enter togetherWith exit (AnimatedContentKt.togetherWith). */
    @JvmStatic
    fun P(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    private val animatedContent = Mangled.find(
        Class.forName("androidx.compose.animation.AnimatedContentKt"), "AnimatedContent", Any::class.java,
        Modifier::class.java, Function1::class.java, Alignment::class.java, String::class.java, Function1::class.java,
        Function4::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    )

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    @JvmStatic
    fun b(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        Mangled.call(animatedContent, targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
            composer, changed, defaults)
    }

    /** The value of a State<Boolean> (the getter Kotlin writes for a delegated `by` local). */
    @JvmStatic
    fun v(state: State<*>): Boolean = state.value as Boolean
}
