/*
 * Holds small composable slot bodies chosen by kind. Kind 1 renders the contacts_select prompt as
 * muted text, while 0 and every other value render ComposeUtils.ProgressSection. The companion
 * holds three shared instances, for kinds 0, 1 and 2.
 */
package app.calls.ui

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import resources.StringResources
import theme.PackedColors as AppColors
import libnames.*

class SlotContent(val kind: Int) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skips when the force bit 0x01 is clear and bit 0x10 is set. For example, changed
                // 16 skips and 17 does not.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.ProgressSection(composer, 0)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message = StringResources.getString(
                        composer,
                        R.string.contacts_select,
                    )
                    // The text style is field h of the typography read from the W.q4_2.b
                    // composition local.
                    val style = (composer.consume(W.q4_2.b) as W.p4_2).h
                    W.o4_2.b(
                        message, null, AppColors.cTextMuted, 0L, null, null, null, 0L, null, n1.i_2(3), 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65018,
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.ProgressSection(composer, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val progressItem = SlotContent(0)

        @JvmField
        val buttonLabel = SlotContent(1)

        /**
         * Kind 2 falls through to the else branch, so it draws the same ProgressSection as
         * progressItem.
         */
        @JvmField
        val footerProgressItem = SlotContent(2)
    }
}
