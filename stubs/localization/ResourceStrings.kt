// Library-name holder for Kotlin users: localization.ResourceStrings, a made-up name of Jetpack
// Compose UI's stringResource (androidx.compose.ui.res, 1.7.6), as I9.b_2.r0 holds it.
package localization

import androidx.compose.runtime.Composer

object ResourceStrings {
    fun stringResource(composer: Composer, id: Int): String = I9.b_2.r0(composer, id)
}
