package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A lazy list's row (app.screens.ScreenLambda's default list, [kind] 1) over [items]: the item's
 * text selects it ([onSelect]); its two actions hand it to [onEdit] and [onDelete]. The items'
 * type shows nowhere, so the row shows the item's text.
 */
class SelectableItemContent(
    private val items: List<*>,
    private val onSelect: Function1<*, *>,
    private val onEdit: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable (LazyItemScope, Int) -> Unit = { _, index -> Content(index) }

    // The composable lambda runs through its own interface: a cast to Function4 fails (the runtime
    // counts it a two-argument function).
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(itemScope, index, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(index: Int) {
        val item = items[index]
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item.toString(), Modifier.weight(1f).clickable { (onSelect as (Any?) -> Unit)(item) }.padding(8.dp))
            TextButton({ (onEdit as (Any?) -> Unit)(item) }) { Text("Edit") }
            TextButton({ (onDelete as (Any?) -> Unit)(item) }) { Text("Delete") }
        }
    }
}
