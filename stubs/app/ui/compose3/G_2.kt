@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library-name holder: members of Jetpack Compose (ui-unit and animation 1.7.6) that the decompiled sources call
// on app.ui.compose3.G_2, each handing on to the real library member.
package app.ui.compose3

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.sp

object G_2 {
    /** Int.sp (TextUnitKt.getSp), as the packed TextUnit the Java signatures take. */
    @JvmStatic
    fun D(value: Int): Long = value.sp.packedValue

    /** AnimatedContent's enter togetherWith exit (AnimatedContentKt.togetherWith). */
    @JvmStatic
    fun P(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
