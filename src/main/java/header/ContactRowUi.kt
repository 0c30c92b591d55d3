package header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Rows drawn with their caller's composer. */
object ContactRowUi {

    /**
     * A bottom sheet's title row (the date and time sheet, app.calls2.ContentRenderer kind 2):
     * [navigationIcon] (its close button), the [title] in [style] and [fontWeight], then [actions].
     * A null [modifier] takes the full width.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sheetHeader(
        title: String,
        style: TextStyle,
        fontWeight: FontWeight?,
        modifier: Modifier?,
        navigationIcon: Function2<Composer, Int, Any?>,
        actions: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier.fillMaxWidth()).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                navigationIcon(currentComposer, 0)
                Text(title, Modifier.weight(1f), style = style, fontWeight = fontWeight)
                actions(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
