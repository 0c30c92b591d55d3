// Library-name aliases for Kotlin users: Jetpack Compose UI graphics' Shape and SolidColor
// (androidx.compose.ui.graphics, 1.7.6) under the minified names of app/ui/util2/TypeUtils.kt.
package A0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias d0_2 = androidx.compose.ui.graphics.Shape

/** SolidColor(color), the color given as its packed value */
fun g0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
