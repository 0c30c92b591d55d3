// Library-name holder for Kotlin users: typography.LegacyLocals, a made-up name of material's
// LocalTypography (androidx.compose.material, 1.7.6), as W.q4_2.b holds it.
package typography

object LegacyLocals {
    val typography get() = W.q4_2.b
}
