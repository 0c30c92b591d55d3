/*
 * Captures every argument of a lazy list call, the defaults mask included, so the runtime can
 * repeat that call through invoke without the original caller.
 */
package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils

/**
 * Restart block of ComposeUtils.lazyColumn (kind 0) and lazyRow (kind 1): re-runs it with the same
 * values and default mask, bit 0 of the flags forced so the restart counts as changed.
 */
class LazyListRestart(
    val modifier: Modifier?,
    val state: LazyListState?,
    val contentPadding: PaddingValues?,
    val reverseLayout: Boolean,
    val arrangement: Any?,
    val alignment: Any?,
    val flingBehavior: FlingBehavior?,
    val userScrollEnabled: Boolean,
    val content: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is not read. Bit 0 is set on the stored changed value instead, so 4
        // becomes 5, and the result goes through h0.d_2.d0.
        val updated = h0.d_2.d0(changed or 1)
        // Only kind 0 selects lazyColumn, and every other kind value falls through to lazyRow, not
        // just 1.
        if (kind == 0) {
            // Arrangement and alignment are stored untyped, so each branch casts them to the
            // orientation its call takes. A value of the other orientation throws
            // ClassCastException at this point.
            ComposeUtils.lazyColumn(modifier, state, contentPadding, reverseLayout, arrangement as Arrangement.Vertical?,
                alignment as Alignment.Horizontal?, flingBehavior, userScrollEnabled, content, composer, updated, defaults)
        } else {
            ComposeUtils.lazyRow(modifier, state, contentPadding, reverseLayout, arrangement as Arrangement.Horizontal?,
                alignment as Alignment.Vertical?, flingBehavior, userScrollEnabled, content, composer, updated, defaults)
        }
    }
}
