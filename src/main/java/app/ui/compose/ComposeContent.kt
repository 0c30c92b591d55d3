package app.ui.compose

import androidx.compose.runtime.Composer

/**
 * Composable contents with two captured values, chosen by [kind]. Kind 0: the snackbar banner's
 * action label ([text]) in the message's action text colour ([value] is its CustomSnackBar).
 */
class ComposeContent(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val text: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Skips when nothing changed and the composer allows it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = value as CustomSnackBar
        d0.t4_2.b(
            text as String, null, item.colors.btnActionTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131066
        )
    }
}
