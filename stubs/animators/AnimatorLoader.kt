// Stand-in for Jetpack Compose animation-graphics' animator loading (androidx.compose.animation.graphics,
// served here only at 1.8.0, which needs
// Compose 1.8 where the app is on 1.7.6): the <target>'s animator resource, read by the platform's AnimatorInflater.
package animators

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.res.Resources

object AnimatorLoader {
    fun load(resources: Resources, id: Int, theme: Resources.Theme?): Animator =
        AnimatorInflater.loadAnimator(resources, theme, id)
}
