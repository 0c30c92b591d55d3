// Library-name holders: minified names of Jetpack Compose animation (1.7.6) that the decompiled sources read:
// x.I_2.a is EnterTransition.None and x.K_2.a ExitTransition.None (the NavHost transitions of ContactFormLambda's
// kinds 10 and 11, which no caller reads yet).
package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object I_2 {
    @JvmField
    val a: EnterTransition = EnterTransition.None
}

object K_2 {
    @JvmField
    val a: ExitTransition = ExitTransition.None
}
