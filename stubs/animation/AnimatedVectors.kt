// Stand-in for Jetpack Compose animation-graphics' AnimatedImageVector and AnimatedVectorTarget
// (androidx.compose.animation.graphics, served here only at 1.8.0, which needs
// Compose 1.8 where the app is on 1.7.6): an <animated-vector>'s vector and its
// targets, each a named group or path of the vector with the animator that moves it.
package animation

import android.animation.Animator
import androidx.compose.ui.graphics.vector.ImageVector

class AnimatedVectorTarget(val name: String, val animator: Animator)

class AnimatedVectorData(val imageVector: ImageVector, val targets: List<AnimatedVectorTarget>)
