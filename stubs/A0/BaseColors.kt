// Library-name holder for Kotlin users: A0.BaseColors, a made-up name under which the program reads
// a Jetpack Compose UI graphics Color.Companion colour (androidx.compose.ui.graphics, 1.7.6) as the
// packed value that Text takes. Read from use: labelColor is the label on the swipe backgrounds
// (blue and green), White.
package A0

import androidx.compose.ui.graphics.Color

object BaseColors {
    val labelColor: Long get() = Color.White.value.toLong()
    val fill: Long get() = Color.White.value.toLong()
}
