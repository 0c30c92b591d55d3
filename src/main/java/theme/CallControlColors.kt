package theme

import androidx.compose.ui.graphics.Color

// The live-call control buttons' colours: content (icon and label), border and container, for the
// plain, active (pressed on), highlighted (speaker on), pending, secondary and disabled states.

val ButtonContentColor = Color(0xFF1F2937)
val ButtonBorderColor = Color(0xFFD1D5DB)
val ButtonContainerColor = Color(0xFFFFFFFF)

val ActiveContentColor = Color(0xFFFFFFFF)
val ActiveContainerColor = Color(0xFF1A73E8)

val HighlightContentColor = Color(0xFFE8F0FE)
val HighlightBorderColor = Color(0xFF1A73E8)

val PendingContainerColor = Color(0xFFFEF7E0)

val SecondaryContentColor = Color(0xFF4B5563)
val SecondaryBorderColor = Color(0xFFE5E7EB)

val DisabledContentColor = Color(0xFFBDBDBD)
val DisabledBorderColor = Color(0xFFEEEEEE)
val SecondaryDisabledContentColor = Color(0xFFD1D5DB)
val SecondaryDisabledBorderColor = Color(0xFFF3F4F6)
