package app.calls2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.calllog.CallFlags

/**
 * The call details top bar's actions (ContentRenderer kind 0): with notes, a notes button
 * ([onPrimaryAction]); then the more button ([onSecondaryAction]). [flags] and [sender] are held
 * as the bar hands them on.
 */
class TopBarActions(
    private val hasNotes: Boolean,
    private val flags: CallFlags,
    private val onPrimaryAction: Function0<*>,
    private val onSecondaryAction: Function0<*>,
    private val sender: Function2<*, *, *>,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (hasNotes) IconButton({ onPrimaryAction() }) { Icon(Icons.Filled.Edit, contentDescription = null) }
            IconButton({ onSecondaryAction() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        }
        (body as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
