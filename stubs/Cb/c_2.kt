// Name holder: Cb.c_2 is the app's own colour file under its minified name, as the login form
// (app/ui/util2/TypeUtils.kt) and ButtonRowLambda read it (each colour as its packed long). The
// colours live in theme.AppColors; each field hands on to the colour of that job there.
package Cb

import androidx.compose.ui.graphics.Color
import theme.AppColors

object c_2 {
    private fun packed(color: Color): Long = color.value.toLong()

    /** Accent of the text fields (cursor, focused border). */
    @JvmField val a: Long = packed(AppColors.accent)
    /** Disabled content. */
    @JvmField val g: Long = packed(AppColors.disabledColor)
    /** Divider lines. */
    @JvmField val D: Long = packed(AppColors.divider)
    /** Text field container. */
    @JvmField val I: Long = packed(AppColors.containerColor)
    /** Primary button container. */
    @JvmField val l: Long = packed(AppColors.buttonContainer)
    /** Primary button container while disabled (its spinner, in buttonContent, shows on it as on the code screen's). */
    @JvmField val m: Long = packed(AppColors.secondaryText)
    /** Button content on the forgot-password form. */
    @JvmField val n: Long = packed(AppColors.buttonContentColor)
    /** Borders of fields and outlined buttons. */
    @JvmField val p: Long = packed(AppColors.fieldBorder)
    /** Primary text. */
    @JvmField val q0: Long = packed(AppColors.primaryText)
    /** Highlight. */
    @JvmField val s0: Long = packed(AppColors.highlightColor)
    /** Secondary text. */
    @JvmField val t0: Long = packed(AppColors.secondaryText)
}
