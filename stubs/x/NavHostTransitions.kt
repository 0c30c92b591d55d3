// Library-name holder: navigation-compose's (2.8.5) NavHost default transitions, as the
// minified singletons x.I_2.a (enter: fade in over 700 ms) and x.K_2.a (exit: fade out over 700 ms).
package x

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object I_2 {
    @JvmField
    val a: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn(animationSpec = tween(700)) }
}

object K_2 {
    @JvmField
    val a: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut(animationSpec = tween(700)) }
}
