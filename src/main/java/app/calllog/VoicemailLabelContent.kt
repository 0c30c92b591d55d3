/*
 * Text content picked by kind. Kind 0 draws state.value as a String in the secondary text color
 * with the detailText style. Any other kind draws a fixed string resource with the legacy
 * buttonStyle, colored primary or disabled by state.value read as a Boolean.
 */
package app.calllog

import theme.AppColors
import I9.ComposeResources
import W.LegacyText
import W.LegacyTypography
import W.LegacyTypographyLocals
import androidx.compose.runtime.Composer
import b1.TextStyle
import d0.MaterialTextComponent
import d0.MaterialTextStyle
import d0.TypographyLocals
import g1.FontWeight
import h0.ObservableValue
import libnames.*

class VoicemailLabelContent(
    val state: ObservableValue<*>,
    val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 has no skip check, so it redraws on every call; a null or non-String
            // state.value makes the cast throw.
            0 -> {
                val value = state.value as String
                val textColor = AppColors.secondaryText
                MaterialTextComponent.text(
                    value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.localTypography) as MaterialTextStyle).detailText,
                    composer, 0, 0, 65530
                )
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = ComposeResources.stringResource(composer, 2132017284)
                    // Button style with only the font weight replaced
                    val style = TextStyle.a(
                        (composer.consume(LegacyTypographyLocals.localTypography) as LegacyTypography).buttonStyle,
                        0L, 0L, FontWeight.c, null, 0L, null, 0, 0L, null, null, 16777211
                    )
                    // Example: state.value true gives AppColors.primary and false gives
                    // AppColors.disabledText; a non-Boolean value throws at the cast.
                    LegacyText.text(
                        label, null,
                        if (state.value as Boolean) AppColors.primary else AppColors.disabledText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                }
            }
        }
    }
}
