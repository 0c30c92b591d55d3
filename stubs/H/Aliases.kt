// Library-name aliases for Kotlin users: minified and made-up names of Jetpack Compose foundation-layout types (androidx.compose.foundation.layout, 1.7.6).
package H

typealias G0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias f_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias A0_2 = androidx.compose.foundation.layout.PaddingValues
typealias x_2 = androidx.compose.foundation.layout.BoxScope
typealias r0_2 = androidx.compose.foundation.layout.IntrinsicSize
typealias H0_2 = androidx.compose.foundation.layout.RowScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ButtonScope = androidx.compose.foundation.layout.RowScope

/** PaddingValues(start, top, end, bottom) in dp */
fun A0_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
        androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))
