// Library-name extensions for Kotlin users (app/ui/util2/TypeUtils.kt): minified member names
// called on real Compose objects, each handing on to the real member.
package libnames

import androidx.compose.ui.unit.Dp

/** Dp's value */
val Dp.a: Float get() = value
