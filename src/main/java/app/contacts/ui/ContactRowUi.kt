package app.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * App composables gathered under this name (app/ui/compose/ComposableDispatchB.java mode 15; the
 * first commit also names it contacts., rows. and header.ContactRowUi: one home here).
 */
object ContactRowUi {
    /** A tappable row: [title], then [trailing] at its end. */
    @JvmStatic
    @Composable
    fun ContactRow(title: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            trailing()
        }
    }

    /**
     * A bottom sheet's title row (the date and time sheet, app.calls2.ContentRenderer kind 2):
     * [navigationIcon] (its close button), the [title] in [style] and [fontWeight], then [actions].
     * A null [modifier] takes the full width. Also ScreenContent's ContactRowWithActions and the
     * restart of LabelLambda (app/ui/compose).
     */
    @JvmStatic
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
