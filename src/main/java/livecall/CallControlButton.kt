package livecall

import androidx.compose.ui.graphics.Color

/**
 * One button of the live-call controls: its icon and label resources, colours, and whether it can
 * be pressed.
 */
data class CallControlButton(
    val iconRes: Int,
    val labelRes: Int,
    val contentColor: Color,
    val borderColor: Color,
    val isEnabled: Boolean,
    val containerColor: Color,
)
