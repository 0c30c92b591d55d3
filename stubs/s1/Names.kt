// Library-name alias for Kotlin users: Jetpack Compose UI's DialogProperties (androidx.compose.ui.window,
// 1.7.6) under the minified name of app/ui/util2/TypeUtils.kt (AlertDialog).
package s1

import androidx.compose.ui.window.DialogProperties

typealias r_2 = DialogProperties

/**
 * DialogProperties with its first [defaults] arguments left at their defaults (7: dismiss on back
 * press and on outside click, the inherited secure policy) and usePlatformDefaultWidth given.
 */
fun r_2(usePlatformDefaultWidth: Boolean, defaults: Int): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
