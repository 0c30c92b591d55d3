/*
 * Draws the drawer's list of contact ids as a full-width column: a back button on top, then a lazy
 * list whose rows show each id, mark the selected one with a check and report taps.
 */
package app.channel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.state.DrawerList
import com.obvezo.justcall.R
import network.dto.ContactId

/**
 * A sheet listing [list]'s items: [selected] is marked, a tap hands the item to [onSelect] and
 * the back button calls [onDismiss] (ChannelKt.sheetContent).
 */
@Composable
fun DrawerSheet(list: DrawerList, selected: ContactId, onSelect: (ContactId) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.Start)) {
            Text(stringResource(R.string.search_list_back))
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // Each row's tap passes the item itself to onSelect; the check compares with equals,
            // so every item equal to selected is marked, and none is when no item matches.
            items(list.items) { item ->
                ListItem(
                    headlineContent = { Text(item.id) },
                    modifier = Modifier.clickable { onSelect(item) },
                    trailingContent = if (item == selected) {
                        { Icon(Icons.Filled.Check, contentDescription = null) }
                    } else {
                        // Null leaves the row with no trailing slot at all, rather than an empty
                        // one.
                        null
                    },
                )
            }
        }
    }
}
