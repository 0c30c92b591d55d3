/*
 * Renders the label of a dialog button through o4_2.b, using three fixed shared instances whose
 * kind picks a hard-coded "Close", the spark_send string centered in AppColors.buttonText with a
 * typography style, or the spark_cancel string. Each branch first tests the changed mask and may
 * call R() on the composer instead of emitting the label.
 */
package app.chat

import W.o4_2
import W.p4_2
import W.q4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import com.obvezo.justcall.R
import theme.AppColors
import libnames.*

/**
 * Label content of dialog text buttons; [kind] selects the label.
 *
 * - Kind 0: "Close"
 * - Kind 1: centered string resource in the button text color
 * - Kind 2: string resource with default styling
 */
internal class ComposeButtonContent private constructor(
    private val `kind`: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // The mask test holds only when bit 0x10 is set and bit 0x01 is clear; for example
                // changed = 0x12 gives 0x12 and 0x11 = 0x10 = 16, and R() is then called only if
                // D() also returns true.
                if ((changed and 0x11) == 16 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    o4_2.b(
                        "Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    val label: String = I9.b_2.r0(composer, R.string.spark_send)
                    val localTypography = q4_2.b
                    // The style is the h field of the p4_2 value read through k with q4_2.b; only
                    // this branch passes a style.
                    val textStyle = ((composer as h0.p_2).k(localTypography) as p4_2).h
                    o4_2.b(
                        label, null, AppColors.buttonText.value.toLong(), 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 0, 0, 65018
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as h0.p_2).D()) {
                    (composer as h0.p_2).R()
                } else {
                    o4_2.b(
                        I9.b_2.r0(composer, R.string.spark_cancel), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }

    // The constructor is private, so these three are the only instances and kind is always 0, 1 or
    // 2, which means the else branch serves kind 2.
    companion object {
        @JvmField val CLOSE_BUTTON: ComposeButtonContent = ComposeButtonContent(0)
        @JvmField val SEND_BUTTON: ComposeButtonContent = ComposeButtonContent(1)
        @JvmField val CANCEL_BUTTON: ComposeButtonContent = ComposeButtonContent(2)
    }
}
