package callbacks

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils

/**
 * Restart block of ComposeUtils.keyedItemsList (the message host's fade list): re-runs it with the
 * same values, bit 0 of the flags forced so the restart counts as changed. [kind] 10 is the only one made.
 */
class FadeRestart(
    val current: SnackbarData?,
    val modifier: Modifier?,
    val content: Function3<*, *, *, *>?,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUtils.keyedItemsList(current, modifier, content, composer, h0.d_2.d0(changed or 1))
    }
}
