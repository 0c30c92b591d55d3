package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils

/**
 * Restart block of ComposeUtils' four-argument composables: kind 1 searchBar (query, placeholder,
 * onQueryChanged), kind 3 tagFilterSection (tag data, selected ids, onTagClicked). Re-runs it with
 * the same values, bit 0 of the flags forced so the restart counts as changed.
 */
class FourArgRestart(
    val modifier: Modifier,
    val second: Any?,
    val third: Any?,
    val fourth: Function1<*, *>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.cast(): T = this as T

    override fun invoke(composer: Composer, flags: Int) {
        val updated = h0.d_2.d0(changed or 1)
        when (kind) {
            1 -> ComposeUtils.searchBar(modifier, second as String?, third as String, fourth, composer, updated)
            else -> ComposeUtils.tagFilterSection(modifier, second.cast(), third as Set<*>, fourth, composer, updated)
        }
    }
}
