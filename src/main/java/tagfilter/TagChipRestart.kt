package tagfilter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils
import app.inbox.ConversationTag

/**
 * Restart block of ComposeUtils.selectableColorChip: re-runs it with the same values, bit 0 of the
 * flags forced so the restart counts as changed.
 */
class TagChipRestart(
    val modifier: Modifier,
    val chip: ConversationTag,
    val selected: Boolean,
    val onClick: Function0<*>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUtils.selectableColorChip(modifier, chip, selected, onClick, composer, h0.d_2.d0(changed or 1))
    }
}
