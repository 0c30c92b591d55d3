// Library-name holder for Kotlin users: A0.Shapes, a made-up name under which the program reads
// Jetpack Compose UI graphics' RectangleShape (androidx.compose.ui.graphics, 1.7.6).
package A0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    val rectangle: Shape get() = RectangleShape
}
