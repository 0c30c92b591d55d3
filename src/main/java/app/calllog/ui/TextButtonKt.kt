package app.calllog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inbox.Contact

/**
 * The helpers that callers reach under this holder's name: addItem is kotlin.collections'
 * MutableCollection.add. Other members are added by the areas whose files call them.
 */
object TextButtonKt {
    @JvmStatic
    fun <T> addItem(list: MutableCollection<in T>, item: T): Boolean = list.add(item)

    /**
     * One contact of a paged pick list (app.ui.compose.ScreenLambda2 kind 6): a check box showing
     * [selected], the name and number; a tap on the row runs [onClick] (it toggles the selection).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ContactRow(contact: Contact, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(selected, { onClick() })
                Column(Modifier.weight(1f)) {
                    Text(contact.name)
                    Text(contact.number)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
