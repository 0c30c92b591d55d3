// Library-name holder for Kotlin users: g1.FontWeight, a made-up name of Jetpack Compose UI text's
// FontWeight.Companion (androidx.compose.ui.text.font, 1.7.6) under the member names that g1.y_2 holds.
package g1

object FontWeight {
    val b get() = y_2.b
    val c get() = y_2.c
    val e get() = y_2.e
}
