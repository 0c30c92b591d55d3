// Library-name holder for Kotlin users: I9.ComposeResources, a made-up name of Jetpack Compose UI's
// stringResource (androidx.compose.ui.res, 1.7.6), as I9.b_2.r0 holds it.
package I9

import androidx.compose.runtime.Composer

object ComposeResources {
    fun stringResource(composer: Composer, id: Int): String = b_2.r0(composer, id)
}
