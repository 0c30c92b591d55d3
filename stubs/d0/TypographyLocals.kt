// Library-name holder for Kotlin users: d0.TypographyLocals, a made-up name of material3's
// LocalTypography (androidx.compose.material3, 1.3.1), as d0.m5_2.a holds it.
package d0

object TypographyLocals {
    val localTypography get() = m5_2.a
}
