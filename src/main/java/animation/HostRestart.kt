package animation

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import material.MessageHostState

/**
 * Restart block of ComposeUtils.observedContent (the message host): re-runs it with the same
 * values, bit 0 of the flags forced so the restart counts as changed. [kind] 3 is the only one made.
 */
class HostRestart(
    val hostState: MessageHostState,
    val modifier: androidx.compose.ui.Modifier?,
    val content: Function3<*, *, *, *>?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUtils.observedContent(hostState, modifier, content, composer, h0.d_2.d0(changed or 1), defaults)
    }
}
