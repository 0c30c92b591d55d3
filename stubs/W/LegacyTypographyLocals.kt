// Library-name holder for Kotlin users: W.LegacyTypographyLocals, a made-up name of material's
// LocalTypography (androidx.compose.material, 1.7.6), as W.q4_2.b holds it.
package W

object LegacyTypographyLocals {
    val localTypography get() = q4_2.b
}
